package adclient;

import callbacks.CallbackBridge;

/** Wraps the paid-event listener handed to a native ad. */
public class PaidEventWrapper {
    /**
     * Fixed at construction; the wrapper never swaps its listener.
     */
    public final CallbackBridge listener;

    public PaidEventWrapper(CallbackBridge listener) {
        this.listener = listener;
    }
}
