package menuview;

import menu.MenuCallback;
import menu.MenuGroup;

/** A shown menu and its callback, if any. */
public class MenuDisplay {
    public MenuGroup menu;
    /**
     * Null when no callback is attached; check before calling.
     */
    public MenuCallback callback;
}
