// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class v7 {
    public static String q(String a, String b, String c) {
        return a + b + c;
    }
}
