package inject;

import bridge.HandlerBridge;

/** An instance bound to a bridge and the shared dependencies. */
public class BridgeInstance {
    public final HandlerBridge bridge;
    /**
     * Captured at construction; a later reassignment of Dependencies.shared is not seen.
     */
    public final Dependencies dependencies;

    public BridgeInstance(HandlerBridge bridge, Dependencies dependencies) {
        this.bridge = bridge;
        this.dependencies = dependencies;
    }
}
