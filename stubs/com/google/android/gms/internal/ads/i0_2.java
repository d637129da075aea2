// Stand-in for the ads SDK: an interface the caller implements.
package com.google.android.gms.internal.ads;

public interface i0_2 {
    void c(v0_2 format);
}
