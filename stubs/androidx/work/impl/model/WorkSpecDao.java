// Stand-in for androidx.work's work-spec DAO: the one called lookup.
package androidx.work.impl.model;

import model.WorkRecord;

public interface WorkSpecDao {
    WorkRecord findById(String id);
}
