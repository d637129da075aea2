package channel;

import callback.Invocation;
import java.nio.ByteBuffer;
import java.util.List;

/** Encodes method calls and decodes reply envelopes. */
public interface MessageCodec {
    ByteBuffer encodeMethodCall(Invocation call);

    /**
     * MessageResponse expects one element on success and three on error.
     */
    List decodeEnvelope(ByteBuffer reply);
}
