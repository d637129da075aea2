// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class No {
    public zl a;

    public No(zl a) {
        this.a = a;
    }
}
