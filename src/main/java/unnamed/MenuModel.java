package unnamed;

public class MenuModel {
    public MenuCallback callback;
    public boolean open;

    public void close(boolean allMenus) {
        open = false;
    }

    // Opens the item's submenu, or runs its action.
    public boolean performItemAction(MenuEntry item, int flags) {
        if (!item.isEnabled()) {
            return false;
        }
        if (item.hasSubMenu()) {
            item.subMenu.open = true;
        } else if (item.action != null) {
            item.action.run();
        }
        return true;
    }
}
