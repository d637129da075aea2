/*
 * Holds the accessibility channel's connector, name, codec and task queue. setHandler stores the
 * handler and registers it with the connector under the channel's name, so incoming messages for
 * that name reach it.
 */
package messaging;

import callback.PermissionRequestHandlerHostApi;
import channel.Codec;
import messenger.Connector;

/** The accessibility channel: connector, name, codec and handler. */
public class AccessibilityChannel {
    public Connector connector;
    public String name;
    public Codec codec;
    public Object taskQueue;
    public PermissionRequestHandlerHostApi handler;

    public AccessibilityChannel(Connector connector, String name, Codec codec, Object taskQueue) {
        this.connector = connector;
        this.name = name;
        this.codec = codec;
        this.taskQueue = taskQueue;
    }

    public void setHandler(PermissionRequestHandlerHostApi handler) {
        this.handler = handler;
        // Registering again under the same name goes through the connector with the new handler.
        connector.setMessageHandler(name, handler);
    }
}
