/*
 * Declares no methods; it only marks a type as an observer.
 */
package listener;

public interface Observer {
}
