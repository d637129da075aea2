/*
 * Registers a handler object for the messages of a named channel.
 */
package messaging;

public interface Messenger {
    void setMessageHandler(String channel, Object handler);
}
