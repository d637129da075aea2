// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class W4 {
    public Object a;
    public int kind;

    public W4(Object a, int kind) {
        this.a = a;
        this.kind = kind;
    }
}
