// Stand-in for the ads SDK: an interface the caller implements.
package com.google.android.gms.internal.ads;

import adclient.PaidEventWrapper;
import android.os.RemoteException;

public interface NativeAdBinder {
    void i2(PaidEventWrapper listener) throws RemoteException;
}
