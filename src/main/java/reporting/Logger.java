/*
 * Writes debug and warning messages to the Android log under the "Ads" tag.
 */
package reporting;

import android.util.Log;

public class Logger {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message, Throwable t) {
        Log.w("Ads", message, t);
    }
}
