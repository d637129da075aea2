/*
 * Declares no methods; it only marks a type as an extended factory.
 */
package inject;

public interface ExtendedFactory {
}
