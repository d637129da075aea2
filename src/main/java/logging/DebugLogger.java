/*
 * Writes a debug message to the Android log under the "Ads" tag.
 */
package logging;

import android.util.Log;

public class DebugLogger {
    public static void debug(String message) {
        Log.d("Ads", message);
    }
}
