// Stand-in for the ads SDK: a direct executor.
package com.google.android.gms.internal.ads;

public class Rd {
    public static final java.util.concurrent.Executor f = Runnable::run;
}
