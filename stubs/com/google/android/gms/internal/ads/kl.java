// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class kl {
    public String a;
    public Ab b, c;
}
