// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class Ln {
    public En b;
    public java.util.concurrent.ScheduledExecutorService e;
    public java.util.concurrent.Executor c;
}
