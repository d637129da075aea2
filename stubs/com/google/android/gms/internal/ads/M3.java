// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class M3 {
    public final Object p = new Object();
    public O3 q;
    public Object response;

    public void l() {
    }

    public void e(Object response) {
        this.response = response;
    }

    public void d(String marker) {
    }

    public void f(String tag) {
    }
}
