/*
 * Carries either a decoded method call or a channel's stream handler, depending on which
 * constructor built it. As a message handler it forwards each incoming message to the wrapped
 * handler.
 */
package callback;

import channel.MessageHandler;
import channel.StreamHandler;
import java.nio.ByteBuffer;
import messenger.Result;

/** Kind 26: one method call (name and arguments). Kind 27: wraps a stream handler for a channel. */
public class Invocation implements MessageHandler {
    public int kind;
    public Object method, arguments;
    public Object hub;
    public StreamHandler handler;

    public Invocation(int kind, String method, Object arguments) {
        this.kind = kind;
        this.method = method;
        this.arguments = arguments;
    }

    public Invocation(Object hub, StreamHandler handler, int kind, boolean unused) {
        this.hub = hub;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void handleStreamRequest(ByteBuffer message, Result reply) {
        // Needs an instance built with the stream-handler constructor; the method-call constructor
        // leaves handler null.
        handler.handleStreamRequest(message, reply);
    }
}
