// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public interface sG {
    void c(int index, oG period, lG data);
}
