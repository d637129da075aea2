/*
 * Handles a method call, given as a value pair, and answers through the result.
 */
package codec;

import calls.CallResult;
import common.ValuePair;

public interface MethodHandler {
    void handleMessage(ValuePair call, CallResult result);
}
