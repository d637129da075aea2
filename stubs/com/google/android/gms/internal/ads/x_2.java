// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class x_2 {
    public x_2.Outer b;

    public static class Outer {
        public x_2.Core l;
    }

    public static class Core {
        public wE B;
    }
}
