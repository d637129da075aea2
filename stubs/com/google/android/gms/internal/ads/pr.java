// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class pr {
    public android.content.Context l;
    public Object r;
}
