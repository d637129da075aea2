package app.task;

/** Told the outcome of one piece of work. */
public interface ExecutionCallback {
    /**
     * Single abstract method, so a lambda can serve as the callback.
     */
    void onComplete(String id, boolean value);
}
