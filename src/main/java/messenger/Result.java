package messenger;

import java.nio.ByteBuffer;

/**
 * Receives the binary reply to a sent message; the reply may be null.
 */
public interface Result {
    void reply(ByteBuffer reply);
}
