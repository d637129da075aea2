// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class q6 {
    public Object l, m, n, o, p, q;

    public q6(Jr l, Gr m, Object n, sw o, java.util.List p, sw q) {
        this.l = l;
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
        this.q = q;
    }

    public static oG v(pE a, Xu b, oG c, Kd d) {
        return null;
    }

    public void z(Object value) {
    }
}
