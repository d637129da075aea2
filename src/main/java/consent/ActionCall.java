/*
 * Wraps one consent-form action and its JSON arguments as a Callable. This lets it run on an
 * executor, and it returns the handler's boolean answer.
 */
package consent;

import java.util.concurrent.Callable;
import org.json.JSONObject;

/** Hands one action to one handler. */
public class ActionCall implements Callable<Boolean> {
    private final ActionHandler handler;
    private final String action;
    private final JSONObject args;
    private final int kind;

    public ActionCall(ActionHandler handler, String action, JSONObject args, int kind) {
        this.handler = handler;
        this.action = action;
        this.args = args;
        this.kind = kind;
    }

    @Override
    public Boolean call() {
        return handler.handleAction(action, args);
    }
}
