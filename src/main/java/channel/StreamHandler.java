package channel;

/** Handles the requests of an event stream. */
public interface StreamHandler extends MessageHandler {
}
