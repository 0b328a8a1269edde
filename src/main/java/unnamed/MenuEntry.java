/*
 * Menu item holding an optional submenu and an optional action, enabled by default; hasSubMenu
 * only tests the submenu for null.
 */
package unnamed;

public final class MenuEntry {
    public final MenuModel subMenu;
    public final Runnable action;
    public boolean enabled = true;

    public MenuEntry(MenuModel subMenu, Runnable action) {
        this.subMenu = subMenu;
        this.action = action;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasSubMenu() {
        return subMenu != null;
    }
}
