package callbacks;

/** A callback holding two objects; kind says which role it plays. */
public class CallbackBridge {
    /**
     * All fields are final; a bridge's role never changes once built.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackBridge(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
