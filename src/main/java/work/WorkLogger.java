/*
 * A single instance, reached through get(), passes debug, error and warning messages straight to
 * android.util.Log under the caller's tag. Nothing is filtered here.
 */
package work;

import android.util.Log;

/** Log output of the work library. */
public class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();

    public static WorkLogger get() {
        return INSTANCE;
    }

    public void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    public void warning(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }
}
