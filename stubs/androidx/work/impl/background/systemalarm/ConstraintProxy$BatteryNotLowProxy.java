// Stand-in for androidx.work's BatteryNotLowProxy receiver: only its component name is used.
package androidx.work.impl.background.systemalarm;

public class ConstraintProxy$BatteryNotLowProxy extends android.content.BroadcastReceiver {
    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
    }
}
