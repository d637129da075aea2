// Stand-in for the ads SDK: a future that runs its task once all input futures are done.
package com.google.android.gms.internal.ads;

public class sw extends java.util.concurrent.CompletableFuture<Object> {
    public Xu futures;
    public boolean allMustSucceed, collectsValues;
    public qw A;

    public sw(Xu futures, boolean allMustSucceed, boolean collectsValues) {
        this.futures = futures;
        this.allMustSucceed = allMustSucceed;
        this.collectsValues = collectsValues;
    }

    public void w() {
        java.util.concurrent.CompletableFuture.allOf(futures.toArray(new java.util.concurrent.CompletableFuture[0]))
                .whenComplete((v, e) -> {
                    if (e != null && allMustSucceed) completeExceptionally(e);
                    else A.c.execute(A);
                });
    }
}
