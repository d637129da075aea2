/*
 * Collects network extras keyed by adapter class name. Adding extras again for the same adapter
 * replaces the earlier bundle.
 */
package request;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

/** Collects what goes into an ad request. */
public class AdRequestBuilder {
    final Map<String, Bundle> networkExtras = new HashMap<>();

    public AdRequestBuilder(int unused) {
    }

    public Object addNetworkExtras(Bundle extras, Class<?> adapter) {
        networkExtras.put(adapter.getName(), extras);
        return this;
    }
}
