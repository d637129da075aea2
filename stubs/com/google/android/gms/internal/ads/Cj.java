// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class Cj {
    public java.util.Map<String, String> values = new java.util.LinkedHashMap<>();

    public void n(String key, String value) {
        values.put(key, value);
    }

    public void p(Oq oq) {
    }

    public void s() {
    }
}
