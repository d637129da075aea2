package processtext;

import calls.CallResult;
import java.util.Map;

/**
 * Lists the available text actions and processes text with a chosen one, answering through the
 * result.
 */
public interface TextProcessor {
    void processTextAction(String actionId, String text, boolean readOnly, CallResult result);

    Map<String, String> queryTextActions();
}
