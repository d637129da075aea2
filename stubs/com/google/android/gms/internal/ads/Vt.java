// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class Vt extends android.os.Binder {
    public Wt a;
    public app.task.OverlayCallback b;

    public Vt(Wt a, app.task.OverlayCallback b) {
        this.a = a;
        this.b = b;
    }
}
