package tracking;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import model.WorkRecord;

/** Work with constraints that is being tracked. */
public class WorkTracker {
    public final Object lock = new Object();
    public final Map<String, WorkRecord> recordsById = new HashMap<>();
    public final List<WorkRecord> trackedRecords = new ArrayList<>();
    public ConstraintTracker constraintTracker;
}
