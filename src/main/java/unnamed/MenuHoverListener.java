/*
 * Hover callbacks for menus: exit reports a platform item, enter reports a MenuEntry.
 */
package unnamed;

import android.view.MenuItem;

public interface MenuHoverListener {
    void onItemHoverExit(MenuModel menu, MenuItem item);

    void onItemHoverEnter(MenuModel menu, MenuEntry entry);
}
