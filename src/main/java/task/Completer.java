/*
 * Owns one Task and completes it with a result or an exception, and the first completion wins.
 */
package task;

/** Completes its task once. */
public class Completer {
    public final Task task = new Task();

    public void setResult(Object result) {
        task.complete(result, null);
    }

    public void setException(Exception e) {
        task.complete(null, e);
    }
}
