// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class Zy {
    public int a;
    public qx c;

    public Zy(int a, qx c) {
        this.a = a;
        this.c = c;
    }

    public boolean a() {
        return c != qx.F;
    }
}
