/*
 * Sends a binary message, with a reply object for its answer.
 */
package codec;

import java.nio.ByteBuffer;
import messaging.Reply;

public interface MessageHandler {
    void sendBinary(ByteBuffer message, Reply reply);
}
