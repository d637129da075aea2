// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class fs {
    public Object a;
    public fs.Checker c;
    public Rr d;

    public static class Checker {
        public boolean answer;

        public boolean e(String key) {
            return answer;
        }
    }
}
