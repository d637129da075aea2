package app.task;

/** Holds the dispatcher that named events are relayed to. */
public class EventRelay {
    /**
     * Null until a dispatcher is assigned; check before relaying.
     */
    public EventDispatcher dispatcher;
}
