// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class Ro {
    public No a;
    public Object b;

    public Ro(No a, Object b) {
        this.a = a;
        this.b = b;
    }
}
