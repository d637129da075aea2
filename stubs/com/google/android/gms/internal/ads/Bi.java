// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class Bi {
    public Object a, b, c, d;
    public float e;
    public int f;
    public Object g, h, i, j, k, l, m, n, o;

    public Bi(Object a, Object b, Object c, Object d, float e, int f, Object g, Object h, Object i, Object l, Object m,
            Object j, Object k, Object n, Object o) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.l = l;
        this.m = m;
        this.j = j;
        this.k = k;
        this.n = n;
        this.o = o;
    }
}
