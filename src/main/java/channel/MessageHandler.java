package channel;

import java.nio.ByteBuffer;
import messenger.Result;

/** Handles an incoming binary message. */
public interface MessageHandler {
    /**
     * Message is the raw request; the answer goes through reply.
     */
    void handleStreamRequest(ByteBuffer message, Result reply);
}
