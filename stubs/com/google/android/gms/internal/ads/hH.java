// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class hH {
    public W4 a;

    public hH(W4 a) {
        this.a = a;
    }
}
