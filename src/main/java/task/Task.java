/*
 * Holds one async outcome behind synchronized accessors. Only code in this package, such as
 * Completer, can complete it.
 */
package task;

/** The result of async work, set once through its Completer. */
public class Task {
    private boolean complete;
    private Object result;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized Object getResult() {
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }

    /**
     * Returns false and changes nothing if the task is already complete. Both values may be null.
     */
    synchronized boolean complete(Object result, Exception exception) {
        if (complete) return false;
        complete = true;
        this.result = result;
        this.exception = exception;
        return true;
    }
}
