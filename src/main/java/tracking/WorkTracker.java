/*
 * Shared state for tracked work: records by id, an insertion-ordered set of tracked records, a
 * lock object and the ConstraintTracker that can be given records.
 */
package tracking;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import model.WorkRecord;

/** Work with constraints that is being tracked. */
public class WorkTracker {
    public final Object lock = new Object();
    public final Map<String, WorkRecord> recordsById = new HashMap<>();
    public final Set<WorkRecord> trackedRecords = new LinkedHashSet<>();
    public ConstraintTracker constraintTracker;
}
