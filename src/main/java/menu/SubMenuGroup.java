package menu;

/** A submenu opened from an item of its parent menu. */
public class SubMenuGroup extends MenuGroup {
    public final MenuGroup parentMenu;
    public final Object item;

    public SubMenuGroup(MenuGroup parentMenu, Object item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }

    @Override
    public MenuGroup rootMenu() {
        // Recurses through parents until a group returns itself, so sub-submenus reach the top.
        return parentMenu.rootMenu();
    }
}
