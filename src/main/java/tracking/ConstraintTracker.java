package tracking;

import java.util.List;
import model.WorkRecord;

/** Watches the constraints of the records it is given. */
public interface ConstraintTracker {
    void replace(List<WorkRecord> records);
}
