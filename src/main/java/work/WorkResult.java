package work;

/** Outcome of a worker. */
public class WorkResult {
    @Override
    public String toString() {
        return "Success";
    }
}
