/*
 * Produces an instance through its single create method, which takes no arguments.
 */
package inject;

public interface InstanceProvider {
    Object create();
}
