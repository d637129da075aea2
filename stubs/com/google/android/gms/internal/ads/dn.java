// Stand-in for the ads SDK: a plain holder.
package com.google.android.gms.internal.ads;

public class dn {
    public static android.database.sqlite.SQLiteDatabase db;
    public static offline.BufferState state;

    public static void c(android.database.sqlite.SQLiteDatabase db, offline.BufferState state) {
        dn.db = db;
        dn.state = state;
    }
}
