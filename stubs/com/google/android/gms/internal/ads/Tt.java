// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class Tt {
    public android.os.Bundle a;
    public int b;

    public Tt(android.os.Bundle a, int b) {
        this.a = a;
        this.b = b;
    }
}
