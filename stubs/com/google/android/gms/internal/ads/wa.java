// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class wa {
    public final Object a = new Object();
    public int g;
    public va f;
    public Rr e;
}
