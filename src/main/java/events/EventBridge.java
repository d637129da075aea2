package events;

/** Holds the listener that bridged events go to. */
public class EventBridge {
    /**
     * Typed as Object; null until a listener is assigned.
     */
    public Object listener;
}
