package concurrent;

import java.util.concurrent.Executor;

/** A future that runs listeners on an executor once it is done. */
public interface ObservableFuture {
    /**
     * Each added listener is paired with its own executor.
     */
    void addListener(Runnable listener, Executor executor);
}
