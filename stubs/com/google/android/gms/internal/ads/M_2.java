// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class M_2 {
    public String a, mimeType;
    public int e, d, E, o;

    public void b(String mimeType) {
        this.mimeType = mimeType;
    }
}
