// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class fz {
    public static final fz b = new fz("b"), c = new fz("c"), d = new fz("d"), e = new fz("e");
    private final String name;

    private fz(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
