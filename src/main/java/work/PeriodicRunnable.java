package work;

import listener.CompletionListener;

/** A task posted or scheduled on behalf of its target; the kind picks what it does. */
public class PeriodicRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public PeriodicRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((CompletionListener) target).onComplete();
        }
    }
}
