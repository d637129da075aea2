// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class Lt extends binder.BaseProxy implements Nt {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.overlay.IOverlayService";

    public Lt(IBinder remote) {
        super(remote, DESCRIPTOR);
    }
}
