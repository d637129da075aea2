package resolve;

/** An executor bound to its owner's handler. */
public class HandlerExecutor {
    public Object owner;
    /**
     * Both fields are public and may be reassigned after construction.
     */
    public int kind;

    public HandlerExecutor(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
