/*
 * Declares no methods; it only marks objects that carry replies.
 */
package messaging;

public interface Reply {
}
