package items;

/** A listener bound to its owner. */
public class ItemListener {
    public Object owner;
    public int kind;

    public ItemListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
