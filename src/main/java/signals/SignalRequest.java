package signals;

import android.content.Context;
import android.webkit.WebView;

/** Asks for a signal for a web view. */
public class SignalRequest {
    /**
     * The web view and context the signal is requested for.
     */
    public WebView webView;
    public Context context;
}
