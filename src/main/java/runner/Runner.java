/*
 * Loads the app set ID from shared preferences. When none is stored, it generates a random UUID
 * and saves it. It then records the last-used time and completes the task with the ID, or with the
 * failure to store that time.
 */
package runner;

import android.content.Context;
import android.content.SharedPreferences;
import app.bridge.AppSetIdException;
import app.bridge.ComponentHub;
import java.util.UUID;
import task.Completer;

/** Kind 1: reads the app set ID, creating it once, and completes the task with it. */
public class Runner implements Runnable {
    public final ComponentHub hub;
    public final Completer completer;
    public final int kind;
    public final boolean flag;

    public Runner(ComponentHub hub, Completer completer, int kind, boolean flag) {
        this.hub = hub;
        this.completer = completer;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public void run() {
        // The hub's primary object must be a Context, or the cast throws.
        Context context = (Context) hub.primary;
        SharedPreferences prefs = ComponentHub.appSetPreferences(context);
        String id = prefs.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // commit writes synchronously, so the new ID is saved before the task completes.
            prefs.edit().putString("app_set_id", id).commit();
        }
        try {
            ComponentHub.storeLastUsedTime(context);
            completer.setResult(id);
        } catch (AppSetIdException e) {
            completer.setException(e);
        }
    }
}
