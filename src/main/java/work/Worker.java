package work;

import concurrent.ObservableFuture;

/** Does the work of one run. */
public interface Worker {
    /**
     * Starts one run and returns its pending outcome.
     */
    ObservableFuture startWork();
}
