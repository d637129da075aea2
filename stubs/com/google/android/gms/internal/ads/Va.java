// Stand-in for the ads SDK: an interface the caller implements.
package com.google.android.gms.internal.ads;

public interface Va {
    void z(int errorCode) throws android.os.RemoteException;

    void z1(android.os.Bundle error) throws android.os.RemoteException;
}
