package bridge;

/** Hands channel calls to a target; kind says which. */
public class HandlerBridge {
    /**
     * Both fields are final, so a bridge never changes target or kind.
     */
    public final Object target;
    public final int kind;

    public HandlerBridge(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
