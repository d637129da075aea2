package items;

import app.bridge.ComponentHub;

/** An entry whose child hub receives propagated state. */
public class Item {
    /**
     * Null until assigned; set it before propagating state.
     */
    public ComponentHub child;
}
