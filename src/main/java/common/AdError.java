package common;

import android.os.Bundle;

/** An ad load error: code, message and domain. */
public class AdError {
    public int code;
    public Object message, domain;

    public Bundle toParcel() {
        Bundle bundle = new Bundle();
        bundle.putInt("code", code);
        // Message and domain must be Strings or null, else the cast throws.
        bundle.putString("message", (String) message);
        bundle.putString("domain", (String) domain);
        return bundle;
    }
}
