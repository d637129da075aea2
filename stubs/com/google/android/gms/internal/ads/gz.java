// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class gz {
    public int a;
    public fz c;

    public gz(int a, fz c) {
        this.a = a;
        this.c = c;
    }

    public boolean a() {
        return c != fz.e;
    }
}
