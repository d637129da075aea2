// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class nj {
    public Ln a;
    public int b;

    public nj(Ln a, int b) {
        this.a = a;
        this.b = b;
    }
}
