package tracking;

import java.util.Collection;
import model.WorkRecord;

/** Watches the constraints of the records it is given. */
public interface ConstraintTracker {
    /**
     * Receives the whole collection of records to watch on each call.
     */
    void replace(Collection<WorkRecord> records);
}
