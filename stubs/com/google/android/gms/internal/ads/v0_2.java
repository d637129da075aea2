// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class v0_2 {
    public String a, m;
    public int e, d, F, p;

    public v0_2(M_2 format) {
        a = format.a;
        m = format.mimeType;
        e = format.e;
        d = format.d;
        F = format.E;
        p = format.o;
    }
}
