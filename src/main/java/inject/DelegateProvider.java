/*
 * Produces a delegate object through its single create method, which takes no arguments.
 */
package inject;

public interface DelegateProvider {
    Object create();
}
