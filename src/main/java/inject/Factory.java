/*
 * Supplies an object through its single get method, which takes no arguments.
 */
package inject;

public interface Factory {
    Object get();
}
