// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

import adclient.PaidEventWrapper;
import android.os.RemoteException;

public interface NativeAdBinder {
    void i2(PaidEventWrapper listener) throws RemoteException;
}
