package store;

/** A cache; the kind picks its role. */
public class Cache {
    /**
     * The role number. This class gives no value any meaning.
     */
    public int kind;

    public Cache(int kind) {
        this.kind = kind;
    }
}
