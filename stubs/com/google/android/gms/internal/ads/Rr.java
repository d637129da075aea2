// Stand-in for the ads SDK: an interface the caller implements.
package com.google.android.gms.internal.ads;

public interface Rr {
    void b(Object record);
}
