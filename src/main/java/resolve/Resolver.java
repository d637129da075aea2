/*
 * Resolves a value through its single get method, which takes no arguments.
 */
package resolve;

public interface Resolver {
    Object get();
}
