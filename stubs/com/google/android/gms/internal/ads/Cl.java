// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class Cl {
    public java.util.Map a = new java.util.HashMap();
    public java.util.Map sent;

    public void a(java.util.Map params, boolean flag) {
        sent = params;
    }
}
