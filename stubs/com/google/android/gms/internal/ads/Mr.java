// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class Mr {
    public boolean flag;

    public void d() {
    }

    public void g0(boolean flag) {
        this.flag = flag;
    }

    public Object l() {
        return this;
    }
}
