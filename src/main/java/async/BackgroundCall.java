package async;

/** Work run off the handler's thread. */
public interface BackgroundCall {
    /**
     * Declared to throw Exception, so callers must catch or propagate it.
     */
    Object call() throws Exception;
}
