// Stand-in for the ads SDK: runs a callable and completes its owner future with the result.
package com.google.android.gms.internal.ads;

public class qw implements Runnable {
    public sw a;
    public java.util.concurrent.Callable b;
    public java.util.concurrent.Executor c;

    public qw(sw a, java.util.concurrent.Callable b, java.util.concurrent.Executor c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void run() {
        try {
            a.complete(b.call());
        } catch (Exception e) {
            a.completeExceptionally(e);
        }
    }
}
