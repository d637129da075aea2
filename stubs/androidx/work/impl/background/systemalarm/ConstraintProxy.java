// Stand-in for androidx.work's constraint proxy receivers: only their component names are used.
package androidx.work.impl.background.systemalarm;

public abstract class ConstraintProxy extends android.content.BroadcastReceiver {
    /**
     * Empty here; androidx forwards a constraints-changed command.
     */
    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
    }

    public static class BatteryChargingProxy extends ConstraintProxy {
    }

    public static class BatteryNotLowProxy extends ConstraintProxy {
    }

    public static class StorageNotLowProxy extends ConstraintProxy {
    }

    public static class NetworkStateProxy extends ConstraintProxy {
    }
}
