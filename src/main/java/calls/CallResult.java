/*
 * Receives the outcome of a call. Note that error takes details first, then code and message.
 */
package calls;

public interface CallResult {
    void success(Object result);

    void error(Object details, String code, String message);

    void notImplemented();
}
