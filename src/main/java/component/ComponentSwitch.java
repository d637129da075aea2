/*
 * Enables or disables one of the app's component classes through the package manager.
 * DONT_KILL_APP keeps the running app alive while the setting changes.
 */
package component;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

/** Turns an app component on or off. */
public class ComponentSwitch {
    public static void setEnabled(Context ctx, Class<?> cls, boolean enabled) {
        ctx.getPackageManager().setComponentEnabledSetting(new ComponentName(ctx, cls),
                enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP);
    }
}
