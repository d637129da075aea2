// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class Gt {
    public Object m;

    public Gt(Object m) {
        this.m = m;
    }
}
