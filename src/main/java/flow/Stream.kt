package flow

/** A stream collected inside a coroutine. */
interface Stream {
    /**
     * Suspends, so it must be called from a coroutine or another suspend function.
     */
    suspend fun collect(collector: Collector)
}
