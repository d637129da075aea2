// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class Fk {
    public Holder a;

    public static class Holder {
        public model.ViewState a;
    }
}
