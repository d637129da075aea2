// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class va {
    public boolean destroyable;

    public void i() {
        destroyable = true;
    }
}
