package signals;

import android.util.Pair;
import android.webkit.ValueCallback;
import java.util.HashMap;
import java.util.List;

/** Signals by cookie setting, and the callbacks waiting for one. */
public class SignalCache {
    /**
     * Keyed by cookie setting, so there is at most one cached signal per setting.
     */
    public final HashMap<Boolean, CachedSignal> signals = new HashMap<>();
    public final HashMap<Boolean, List<Pair>> waiting = new HashMap<>();

    /**
     * The pair's first element must be a ValueCallback, or the cast throws ClassCastException.
     */
    public void deliver(CachedSignal signal, Pair callbackPair, boolean fromCache) {
        ((ValueCallback) callbackPair.first).onReceiveValue(signal);
    }
}
