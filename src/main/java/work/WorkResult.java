package work;

/** Outcome of a worker, under the name its maker gives it. */
public class WorkResult {
    private final String name;

    public WorkResult(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        // Prints the name only, so results with equal names look the same.
        return name;
    }
}
