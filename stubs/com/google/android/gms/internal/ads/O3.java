// Stand-in for the ads SDK: an interface.
package com.google.android.gms.internal.ads;

public interface O3 {
    void g(Q3 error);
}
