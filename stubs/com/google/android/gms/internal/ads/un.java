// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class un extends Exception {
    public Code m;

    public un(String message) {
        super(message);
    }

    public static class Code {
        public int l;
    }
}
