/*
 * Registers a handler object for the messages of a named channel.
 */
package messenger;

public interface Connector {
    void setMessageHandler(String channel, Object handler);
}
