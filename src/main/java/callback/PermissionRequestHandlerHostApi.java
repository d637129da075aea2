package callback;

/** A channel handler bound to its owner. */
public class PermissionRequestHandlerHostApi {
    /**
     * Public and mutable: owner can be replaced after construction.
     */
    public Object owner;
    public int kind;

    public PermissionRequestHandlerHostApi(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
