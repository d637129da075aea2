package async;

/** Receives the value of a background call. */
public interface ResultConsumer {
    /**
     * Untyped: value is an Object, so consumers cast as needed.
     */
    void accept(Object value);
}
