// Stand-in for the ads SDK: orders cue entries by start time.
package com.google.android.gms.internal.ads;

public class H2_2 implements java.util.Comparator<Object> {
    public int kind;

    public H2_2(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object x, Object y) {
        return Long.compare(((G2_2) x).b, ((G2_2) y).b);
    }
}
