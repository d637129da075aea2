// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class Wy {
    public Zy a;
    public Gt b;
    public RA c;
    public Integer d;

    public Wy(Zy a, Gt b, RA c, Integer d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
