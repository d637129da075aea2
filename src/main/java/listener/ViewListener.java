/*
 * Declares no methods; it only marks a type as a view listener.
 */
package listener;

public interface ViewListener {
}
