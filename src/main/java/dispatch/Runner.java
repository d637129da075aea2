package dispatch;

import async.ResultConsumer;

/** Hands a value to its consumer on the thread it is posted to. */
public class Runner implements Runnable {
    private final ResultConsumer consumer;
    private final Object value;
    private final int kind;
    private final boolean flag;

    public Runner(ResultConsumer consumer, Object value, int kind, boolean flag) {
        this.consumer = consumer;
        this.value = value;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        // Only kind 3 delivers value; any other kind makes run() do nothing.
        if (kind == 3) {
            consumer.accept(value);
        }
    }
}
