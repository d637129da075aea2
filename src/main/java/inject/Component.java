/*
 * Produces an object through its single create method, which takes no arguments.
 */
package inject;

public interface Component {
    Object create();
}
