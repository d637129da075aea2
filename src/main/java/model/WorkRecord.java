package model;

/** One unit of work: its worker's name and its constraints, if any. */
public class WorkRecord {
    public String workerName;
    public Object constraints;

    public boolean hasConstraints() {
        // Only null counts as none; any non-null value counts as constraints.
        return constraints != null;
    }
}
