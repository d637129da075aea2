// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class jo {
    public final String a;
    public final int b;

    public jo(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
