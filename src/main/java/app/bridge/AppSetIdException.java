package app.bridge;

/** Thrown when the app set ID data cannot be stored. */
public class AppSetIdException extends Exception {
    /**
     * Only the message is kept; no cause is chained.
     */
    public AppSetIdException(String message) {
        super(message);
    }
}
