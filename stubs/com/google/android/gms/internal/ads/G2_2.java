// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class G2_2 {
    public Bi a;
    public long b, c;

    public G2_2(Bi a, long b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
