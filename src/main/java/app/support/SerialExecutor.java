/*
 * Runs tasks one at a time on a delegate executor, in the order they were submitted. Each queued
 * task, when it ends, pulls the next one from the queue, so tasks never overlap.
 */
package app.support;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/** Hands tasks to the delegate one at a time, in submission order. */
public class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final ExecutorService delegate;
    private Runnable active;

    public SerialExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized void execute(Runnable r) {
        tasks.offer(() -> {
            try {
                r.run();
            } finally {
                // Runs even when the task throws, so one failure does not stall the rest of the
                // queue.
                scheduleNext();
            }
        });
        // Starts the chain only when nothing is running; otherwise the running task's finally
        // block picks this task up.
        if (active == null) scheduleNext();
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) delegate.execute(active);
    }
}
