package work;

import android.content.Context;
import android.content.SharedPreferences;
import app.bridge.ComponentHub;
import java.util.Calendar;
import listener.CompletionListener;

/** A task posted or scheduled on behalf of its target; the kind picks what it does. */
public class PeriodicRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public PeriodicRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kinds other than 1 and 5 do nothing.
        if (kind == 5) {
            ((CompletionListener) target).onComplete();
        } else if (kind == 1) {
            // Daily check: an app set ID unused for more than 13 months is removed.
            SharedPreferences prefs = ComponentHub.appSetPreferences((Context) ((ComponentHub) target).primary);
            Calendar limit = Calendar.getInstance();
            // From 31 March, minus 13 months lands on the last day of February because Calendar
            // clamps the day.
            limit.add(Calendar.MONTH, -13);
            // The Long.MAX_VALUE default means a missing timestamp never counts as expired.
            if (prefs.getLong("app_set_id_last_used_time", Long.MAX_VALUE) < limit.getTimeInMillis()) {
                // The ID and its timestamp are removed together and written synchronously by
                // commit.
                prefs.edit().remove("app_set_id").remove("app_set_id_last_used_time").commit();
            }
        }
    }
}
