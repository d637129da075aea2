/*
 * One factory method turns a P3 configuration into an OpenHelper.
 */
package sqlite;

import com.google.android.gms.internal.ads.P3;

public interface OpenHelperFactory {
    OpenHelper createDatabaseOpenHelper(P3 config);
}
