package events;

import channel.EventSink;

/** Holds the open event sink; null means no open stream. */
public class Sink {
    /**
     * Check for null before use, since null means no stream is open.
     */
    public EventSink eventSink;
}
