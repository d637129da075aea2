package app.support;

import java.util.concurrent.ThreadFactory;

/** Names its threads with a prefix and a running count. */
public class NamedThreadFactory implements ThreadFactory {
    public int count;
    private final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Thread newThread(Runnable r) {
        // Post-increment: the first thread is flutter-worker-0, the next flutter-worker-1.
        return new Thread(r, "flutter-worker-" + count++);
    }
}
