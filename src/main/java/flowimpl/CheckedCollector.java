/*
 * Pairs a downstream collector with the coroutine context in which collection runs. It adds a
 * released flag that release sets and that nothing here clears.
 */
package flowimpl;

import flow.Collector;
import kotlin.coroutines.CoroutineContext;

/** A downstream collector together with the collecting coroutine's context. */
public class CheckedCollector {
    public final Collector collector;
    public final CoroutineContext context;
    public boolean released;

    public CheckedCollector(Collector collector, CoroutineContext context) {
        this.collector = collector;
        this.context = context;
    }

    public void release() {
        released = true;
    }
}
