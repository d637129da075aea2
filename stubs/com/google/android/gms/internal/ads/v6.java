// Stand-in for the ads SDK: an interface the caller implements.
package com.google.android.gms.internal.ads;

public interface v6 {
    void B3(model.ViewState state);

    void c(jo error);

    void d();
}
