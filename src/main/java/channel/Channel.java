/*
 * Names a channel on a messenger and keeps its codec and current handler. setHandler records the
 * handler here and also registers it with the messenger under the channel's name.
 */
package channel;

import messaging.Messenger;

/** A named channel over a messenger, with its codec and handler. */
public class Channel {
    public final Messenger messenger;
    public final String name;
    public final Object codec;
    public final int kind;
    public Object handler;

    public Channel(Messenger messenger, String name, Object codec, int kind) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
        this.kind = kind;
    }

    public void setHandler(Object handler) {
        this.handler = handler;
        messenger.setMessageHandler(name, handler);
    }
}
