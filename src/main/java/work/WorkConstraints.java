/*
 * Conditions work runs under. NONE is one shared kind-0 instance, and a new instance starts with
 * network type 1, no requirement flags, both content delays at -1 and an empty trigger set.
 */
package work;

/** The constraints work runs under. */
public class WorkConstraints {
    public static final WorkConstraints NONE = new WorkConstraints(0);
    public final int kind;
    public int networkType = 1;
    public boolean requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow;
    public long contentUpdateDelay = -1L, maxContentDelay = -1L;
    public ContentTriggers contentTriggers = new ContentTriggers();

    public WorkConstraints(int kind) {
        this.kind = kind;
    }
}
