// Stand-in for the ads SDK: an interface.
package com.google.android.gms.internal.ads;

public interface pf {
    void F(String description, int errorCode, String failingUrl, boolean success);
}
