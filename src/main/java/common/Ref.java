package common;

/** A mutable reference to one value. */
public class Ref {
    /**
     * Starts null; readers see whatever value was last assigned.
     */
    public Object value;
}
