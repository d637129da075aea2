// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class dc {
    public static dc last;
    public int a;
    public android.content.Context b;
    public payload.RequestPayload c;
    public query.QueryCallback callback;

    public dc(int a, android.content.Context b, payload.RequestPayload c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public void p(query.QueryCallback callback) {
        this.callback = callback;
        last = this;
    }
}
