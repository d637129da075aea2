// Stand-in for the ads SDK: an interface.
package com.google.android.gms.internal.ads;

public interface ft {
    void n(Jb ad);
}
