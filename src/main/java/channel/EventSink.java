package channel;

/** The open end of an event stream. */
public class EventSink {
    /**
     * Final: a sink stays bound to the hub it was opened with.
     */
    public final Object hub;

    public EventSink(Object hub) {
        this.hub = hub;
    }
}
