/*
 * Declares no methods; it only groups callback types under one type.
 */
package inject;

public interface Callbacks {
}
