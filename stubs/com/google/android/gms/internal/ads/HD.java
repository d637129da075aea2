// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class HD {
    public rE a;
    public v0_2 b;
    public yD c;

    public HD(rE a, v0_2 b, yD c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
