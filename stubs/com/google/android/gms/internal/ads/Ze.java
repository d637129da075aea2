// Stand-in for the ads SDK: an interface the caller implements.
package com.google.android.gms.internal.ads;

public interface Ze {
    v6 u();

    void a(String event, java.util.Map params);
}
