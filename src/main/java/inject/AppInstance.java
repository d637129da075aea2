package inject;

import android.app.Application;

/** An instance bound to the application. */
public class AppInstance {
    /**
     * Final: the instance stays bound to one Application.
     */
    public final Application app;

    public AppInstance(Application app) {
        this.app = app;
    }
}
