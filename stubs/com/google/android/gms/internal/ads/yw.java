// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class yw implements Runnable {
    public int a;
    public Object b, c;

    public yw(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
    }
}
