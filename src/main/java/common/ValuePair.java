package common;

/** Two values; second may be attached later. */
public class ValuePair {
    /**
     * Both fields are public and mutable; either may be null.
     */
    public Object first;
    public Object second;

    public ValuePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
