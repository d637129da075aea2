/*
 * Marker interface with no methods, implemented by open-helper configurations.
 */
package sqlite;

public interface OpenHelper {
}
