// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

import concurrent.ObservableFuture;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class It {
    public static long timeout;
    public static TimeUnit unit;
    public static ScheduledExecutorService service;

    public static ObservableFuture a0(ObservableFuture f, long timeout, TimeUnit unit, ScheduledExecutorService service) {
        It.timeout = timeout;
        It.unit = unit;
        It.service = service;
        return f;
    }
}
