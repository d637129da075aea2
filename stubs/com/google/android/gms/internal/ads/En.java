// Stand-in for the ads SDK: a plain holder whose a() hands back an already-done future unless one was handed in.
package com.google.android.gms.internal.ads;

import concurrent.ObservableFuture;

public class En {
    public Tq tq;
    public Oq oq;
    public ObservableFuture future;

    public ObservableFuture a(Tq tq, Oq oq) {
        this.tq = tq;
        this.oq = oq;
        return future != null ? future : (listener, executor) -> executor.execute(listener);
    }
}
