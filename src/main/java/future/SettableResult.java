/*
 * A one-shot result. The first call to set or setException wins and releases every waiting get;
 * any later call returns false. get blocks until then, rethrows a cancellation as it is and wraps
 * any other error in ExecutionException.
 */
package future;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

/** A result that is set once; get() waits for it. */
public class SettableResult {
    private final CountDownLatch done = new CountDownLatch(1);
    private Object value;
    private Throwable error;

    public Object get() throws InterruptedException, ExecutionException {
        done.await();
        if (error instanceof CancellationException) throw (CancellationException) error;
        if (error != null) throw new ExecutionException(error);
        return value;
    }

    public synchronized boolean set(Object value) {
        // The check and the countdown happen under one lock, so two racing setters cannot both
        // succeed.
        if (done.getCount() == 0) return false;
        this.value = value;
        done.countDown();
        return true;
    }

    public synchronized boolean setException(Throwable t) {
        if (done.getCount() == 0) return false;
        error = t;
        done.countDown();
        return true;
    }
}
