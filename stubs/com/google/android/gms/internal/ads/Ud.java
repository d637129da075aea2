// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public interface Ud {
    void k_4(Object payload);
}
