/*
 * Menu callbacks whose defaults ignore events and decline to open submenus.
 */
package unnamed;

public interface MenuCallback {
    default void onMenuModeChange(MenuModel menu) {
    }

    default void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
    }

    default boolean onOpenSubMenu(MenuModel menu) {
        return false;
    }
}
