// Stand-in for the ads SDK: an interface the caller implements.
package com.google.android.gms.internal.ads;

public interface b2_2 {
    int a();

    java.util.List b(long timeUs);

    long v(int index);
}
