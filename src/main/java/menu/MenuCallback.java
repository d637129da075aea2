/*
 * Dispatches events for a menu group and reports whether a group has already been dispatched.
 */
package menu;

public interface MenuCallback {
    void dispatchEvent(MenuGroup group, boolean activePause);

    boolean hasDispatched(MenuGroup group);
}
