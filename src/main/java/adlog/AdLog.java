package adlog;

import android.util.Log;

/** Logging for the ads code. */
public class AdLog {
    /**
     * Logs at error level under tag AdLog, with the throwable's stack trace.
     */
    public static void error(String message, Throwable error) {
        Log.e("AdLog", message, error);
    }
}
