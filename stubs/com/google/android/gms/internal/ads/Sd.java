// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public interface Sd {
    void c(Q3 error);
}
