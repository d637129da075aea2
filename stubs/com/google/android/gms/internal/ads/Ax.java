// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class Ax {
    public int a;
    public qx b;

    public Ax(int a, qx b) {
        this.a = a;
        this.b = b;
    }

    public boolean a() {
        return b != qx.x;
    }
}
