/*
 * Declares no methods; it only marks a type as a binding.
 */
package inject;

public interface Binding {
}
