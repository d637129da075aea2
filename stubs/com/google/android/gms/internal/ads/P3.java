// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class P3 {
    public Object m, n_3, o;
    public boolean l;

    public P3() {
    }

    public P3(Object m, Object n_3, Object o, boolean l) {
        this.m = m;
        this.n_3 = n_3;
        this.o = o;
        this.l = l;
    }
}
