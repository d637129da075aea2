// Stand-in for the ads SDK: an interface the caller implements.
package com.google.android.gms.internal.ads;

public interface sG {
    void c(int index, oG period, lG data);
}
