package events;

/** An event with no data. */
public class Event {
}
