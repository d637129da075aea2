/*
 * Turns a raw binary reply into a callback outcome. A null reply means no handler; otherwise the
 * envelope is decoded and its size picks success or error.
 */
package channel;

import java.nio.ByteBuffer;
import java.util.List;
import messenger.Result;
import reply.ResultCallback;

/** Kind 1: decodes a reply envelope with the hub's codec and hands it to the callback. */
public class MessageResponse implements Result {
    public final int kind;
    public final app.bridge.ComponentHub hub;
    public final ResultCallback callback;

    public MessageResponse(int kind, app.bridge.ComponentHub hub, ResultCallback callback) {
        this.kind = kind;
        this.hub = hub;
        this.callback = callback;
    }

    @Override
    public void reply(ByteBuffer reply) {
        // A null reply means nothing handled the call, so it is reported as not implemented.
        if (reply == null) {
            callback.notImplemented();
            return;
        }
        List env = ((MessageCodec) hub.tertiary).decodeEnvelope(reply);
        // A one-element envelope is a success, so [42] gives success(42). Any other size is read
        // as code, message and details.
        if (env.size() == 1) {
            callback.success(env.get(0));
        } else {
            callback.error((String) env.get(0), (String) env.get(1), env.get(2));
        }
    }
}
