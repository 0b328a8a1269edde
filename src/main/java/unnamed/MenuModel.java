/*
 * Tracks only whether the menu is open and which callback it holds. performItemAction is the only
 * method that acts on MenuEntry items; the platform Menu methods either throw, do nothing, or
 * report an empty menu.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

// AppCompat's menu, a platform Menu to window callbacks. Its items are MenuEntry objects, not platform MenuItems,
// so the platform's item methods find none and cannot add any.
public class MenuModel implements Menu {
    public MenuCallback callback;
    /**
     * performItemAction sets this flag on a submenu, and close clears it.
     */
    public boolean open;

    /**
     * Clears the open flag; no other state changes.
     */
    public void close(boolean allMenus) {
        open = false;
    }

    // Opens the item's submenu, or runs its action.
    public boolean performItemAction(MenuEntry item, int flags) {
        // A disabled item is refused with false, and neither its submenu nor its action is
        // touched.
        if (!item.isEnabled()) {
            return false;
        }
        // A submenu takes precedence: when an item has both, its action is not run.
        if (item.hasSubMenu()) {
            item.subMenu.open = true;
        } else if (item.action != null) {
            item.action.run();
        }
        // Returns true even when the item has neither a submenu nor an action.
        return true;
    }

    public MenuModel getRootMenu() {
        return this;
    }

    @Override
    public void close() {
        // The platform close goes through close(false).
        close(false);
    }

    /**
     * Every add and addSubMenu overload, and addIntentOptions, throws, because this menu holds no
     * platform items.
     */
    @Override
    public MenuItem add(CharSequence title) {
        throw new UnsupportedOperationException();
    }

    @Override
    public MenuItem add(int titleRes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, CharSequence title) {
        throw new UnsupportedOperationException();
    }

    @Override
    public MenuItem add(int groupId, int itemId, int order, int titleRes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SubMenu addSubMenu(CharSequence title) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SubMenu addSubMenu(int titleRes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) {
        throw new UnsupportedOperationException();
    }

    @Override
    public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) {
        throw new UnsupportedOperationException();
    }

    /**
     * Removal, clearing and group updates do nothing, since there are no platform items to change.
     */
    @Override
    public void removeItem(int id) {
    }

    @Override
    public void removeGroup(int groupId) {
    }

    @Override
    public void clear() {
    }

    @Override
    public void setGroupCheckable(int group, boolean checkable, boolean exclusive) {
    }

    @Override
    public void setGroupVisible(int group, boolean visible) {
    }

    @Override
    public void setGroupEnabled(int group, boolean enabled) {
    }

    /**
     * The query methods report an empty menu: no visible items, no item found, and size 0.
     */
    @Override
    public boolean hasVisibleItems() {
        return false;
    }

    @Override
    public MenuItem findItem(int id) {
        return null;
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public MenuItem getItem(int index) {
        // Every index is out of range, because size is 0.
        throw new IndexOutOfBoundsException(String.valueOf(index));
    }

    /**
     * Shortcut and identifier lookups never match and always return false.
     */
    @Override
    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        return false;
    }

    @Override
    public boolean isShortcutKey(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean performIdentifierAction(int id, int flags) {
        return false;
    }

    @Override
    public void setQwertyMode(boolean isQwerty) {
    }
}
