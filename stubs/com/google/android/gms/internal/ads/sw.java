// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class sw extends java.util.concurrent.CompletableFuture<Object> {
}
