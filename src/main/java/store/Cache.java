package store;

/** A cache bound to its owner. */
public class Cache {
    public Object owner;
    public int kind;

    public Cache(int kind) {
        this.kind = kind;
    }

    public Cache(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
