// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class Oh {
    public Yq a;

    public Oh(Yq a) {
        this.a = a;
    }

    public Yq f() {
        return a;
    }
}
