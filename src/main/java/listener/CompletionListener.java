/*
 * A callback with a single no-argument completion notification.
 */
package listener;

public interface CompletionListener {
    void onComplete();
}
