// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class RA {
    public final byte[] a;

    public RA(byte[] a) {
        this.a = a;
    }
}
