// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class Wt {
    public static final Wt.Logger c = new Wt.Logger();
    public On a;
    public String b;

    public static void b(Object value, Tt putter) {
    }

    public static class Logger {
        public void b(Throwable t, String format, Object... args) {
            android.util.Log.e("OverlayDisplay", String.format(format, args), t);
        }
    }
}
