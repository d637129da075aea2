// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class Jb {
    public NativeAdBinder a;
    public Object info;

    public Jb(NativeAdBinder a, Object info) {
        this.a = a;
        this.info = info;
    }

    public Object g() {
        return info;
    }
}
