// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class Oq {
    public long R;
    public Object t;
}
