// Stand-in for the ads SDK: a callable that gives null.
package com.google.android.gms.internal.ads;

public class C7 implements java.util.concurrent.Callable<Object> {
    public int kind;

    public C7(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call() {
        return null;
    }
}
