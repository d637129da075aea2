package channel;

import java.nio.ByteBuffer;
import messenger.Result;

/** Delivers binary messages to the handler of a channel. */
public interface BinaryMessenger {
    /**
     * The answer to message comes back through reply's reply method.
     */
    void send(String channel, ByteBuffer message, Result reply);

    void setMessageHandler(String channel, MessageHandler handler);
}
