// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class Uu {
    public nv periods = new nv();

    public nv g() {
        return periods;
    }
}
