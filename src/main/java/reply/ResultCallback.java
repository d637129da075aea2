package reply;

/**
 * Receives a call's outcome: a result, an error with code, message and details, or not
 * implemented.
 */
public interface ResultCallback {
    void success(Object result);

    void error(String code, String message, Object details);

    void notImplemented();
}
