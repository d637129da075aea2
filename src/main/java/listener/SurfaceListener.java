/*
 * Declares no methods; it only marks a type as a surface listener.
 */
package listener;

public interface SurfaceListener {
}
