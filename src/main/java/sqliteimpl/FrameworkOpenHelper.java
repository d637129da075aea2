/*
 * Fixed settings for a framework SQLite open helper: the context, the database name, the callback
 * bridge and whether the no-backup directory is used. Every field is set once in the constructor.
 */
package sqliteimpl;

import android.content.Context;
import callbacks.CallbackBridge;
import sqlite.OpenHelper;

/** The configuration of a framework SQLite open helper. */
public class FrameworkOpenHelper implements OpenHelper {
    public final Context context;
    public final String name;
    public final CallbackBridge callback;
    public final boolean useNoBackupDirectory;

    public FrameworkOpenHelper(Context context, String name, CallbackBridge callback, boolean useNoBackupDirectory) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
    }
}
