// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class if_ {
    public String script;
    public android.webkit.ValueCallback callback;

    public void b0(String script, android.webkit.ValueCallback callback) {
        this.script = script;
        this.callback = callback;
    }
}
