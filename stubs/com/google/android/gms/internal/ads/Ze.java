// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public interface Ze {
    v6 u();

    void a(String event, java.util.Map params);
}
