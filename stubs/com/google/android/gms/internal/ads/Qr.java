// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class Qr {
    public Mr mr;

    public void a(Mr mr) {
        this.mr = mr;
    }

    public void h() {
    }
}
