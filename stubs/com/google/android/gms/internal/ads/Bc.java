// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class Bc {
    public android.content.Context a;

    public Bc(android.content.Context a) {
        this.a = a;
    }

    public Cc a() {
        return new Cc();
    }
}
