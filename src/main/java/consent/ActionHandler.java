package consent;

import java.util.concurrent.Executor;
import org.json.JSONObject;

/** Handles consent form actions on its own executor. */
public interface ActionHandler {
    Executor getExecutor();

    /**
     * Returns a primitive, so ActionCall never yields a null Boolean.
     */
    boolean handleAction(String action, JSONObject args);
}
