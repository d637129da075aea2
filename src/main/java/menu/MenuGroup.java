package menu;

/** A menu that can be closed. */
public class MenuGroup {
    public boolean closed;

    public MenuGroup rootMenu() {
        // A top-level group is its own root.
        return this;
    }

    public void close(boolean animate) {
        closed = true;
    }
}
