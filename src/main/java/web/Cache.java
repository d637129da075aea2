package web;

import android.webkit.CookieManager;

/** Access to the web view's cookie manager. */
public class Cache {
    /** Null when no web view is available. */
    public static CookieManager getCookieManager() {
        try {
            return CookieManager.getInstance();
        } catch (Throwable t) {
            return null;
        }
    }
}
