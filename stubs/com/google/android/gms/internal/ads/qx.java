// Stand-in for the ads SDK: key parameter variants.
package com.google.android.gms.internal.ads;

public enum qx {
    C, D, E, F, s, t, u, v, w, x
}
