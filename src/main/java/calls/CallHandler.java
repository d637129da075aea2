package calls;

/** A channel's method-call handler; kind says which. */
public class CallHandler {
    public final int kind;

    /**
     * Kind is fixed at construction and is the only state.
     */
    public CallHandler(int kind) {
        this.kind = kind;
    }
}
