// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

import concurrent.ObservableFuture;

public class En {
    public Tq tq;
    public Oq oq;
    public ObservableFuture future;

    public ObservableFuture a(Tq tq, Oq oq) {
        this.tq = tq;
        this.oq = oq;
        return future;
    }
}
