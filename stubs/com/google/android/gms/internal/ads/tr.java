// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class tr {
    public Object a, b, c, d, e;

    public tr(Object a, Object b, Object c, Object d, Object e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}
