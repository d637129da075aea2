// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class Qt {
    public android.os.IBinder a;
    public Object b, f;
    public int c, e;
    public float d;
}
