package payload;

import android.os.Bundle;
import java.util.Map;

/** Network extras of an ad request, by adapter class name. */
public class RequestPayload {
    public final Map<String, Bundle> networkExtras;

    public RequestPayload(Map<String, Bundle> networkExtras) {
        // Stored as given; AdRequestData passes a fresh copy.
        this.networkExtras = networkExtras;
    }
}
