/*
 * Declares no methods; implementing it adds no behavior of its own.
 */
package hosts;

public interface Host {
}
