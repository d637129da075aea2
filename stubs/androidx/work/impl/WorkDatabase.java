// Stand-in for androidx.work's Room database: a small working in-memory replacement of the called members.
package androidx.work.impl;

import androidx.work.impl.model.WorkSpecDao;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;
import model.WorkRecord;
import workprefs.PreferenceDao;

public class WorkDatabase {
    private final ReentrantLock lock = new ReentrantLock();
    private final Map<String, WorkRecord> records = new HashMap<>();
    private final WorkSpecDao workSpecDao = records::get;
    private final PreferenceDao preferenceDao = new PreferenceDao();
    private Map<String, Long> saved;
    private boolean successful;

    public WorkSpecDao workSpecDao() {
        return workSpecDao;
    }

    public PreferenceDao preferenceDao() {
        return preferenceDao;
    }

    /** Stores a record for {@link WorkSpecDao#findById}. */
    public void putWorkRecord(String id, WorkRecord record) {
        records.put(id, record);
    }

    public void beginTransaction() {
        lock.lock();
        saved = preferenceDao.copy();
        successful = false;
    }

    public void setTransactionSuccessful() {
        successful = true;
    }

    /**
     * Rollback restores only the preference snapshot, not putWorkRecord entries, whereas Room
     * rolls back every table.
     */
    public void endTransaction() {
        if (!successful) preferenceDao.restore(saved);
        lock.unlock();
    }
}
