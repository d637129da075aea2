// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public class G5 {
    public static void c(Parcel p, Parcelable v) {
        if (v == null) {
            p.writeInt(0);
        } else {
            p.writeInt(1);
            v.writeToParcel(p, 0);
        }
    }

    public static void e(Parcel p, IBinder b) {
        p.writeStrongBinder(b);
    }
}
