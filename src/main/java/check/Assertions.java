/*
 * Throws IllegalStateException with the given message unless it is called on the main looper's
 * thread.
 */
package check;

import android.os.Looper;

/** Thread checks. */
public class Assertions {
    public static void checkMainThread(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) throw new IllegalStateException(message);
    }
}
