// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class dt {
    public static void V(boolean ok) {
        if (!ok) throw new IllegalArgumentException();
    }

    public static void a0(String message, boolean ok) {
        if (!ok) throw new IllegalArgumentException(message);
    }

    public static Mr i(Object a, int n) {
        return new Mr();
    }
}
