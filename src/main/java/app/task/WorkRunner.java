package app.task;

import concurrent.ObservableFuture;
import model.WorkRecord;
import work.WorkLogger;
import work.WorkResult;
import work.Worker;

/** One run of a worker: its record, the worker, its future and its result. */
public class WorkRunner {
    public static final String TAG = "WorkRunner";
    public WorkRecord spec;
    public Worker worker;
    public ObservableFuture innerFuture;
    public WorkResult result;

    /** End of the run. */
    public void finish() {
        // Reads spec.workerName, so spec must be set before finish() is called.
        WorkLogger.get().debug(TAG, "Finished " + spec.workerName);
    }
}
