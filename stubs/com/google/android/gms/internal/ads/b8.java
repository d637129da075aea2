// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class b8 {
    public static final b8 d = new b8(Boolean.FALSE);
    public Object a;

    public b8(Object a) {
        this.a = a;
    }

    public Object s() {
        return a;
    }
}
