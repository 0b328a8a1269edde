/*
 * Holds the Handler used for hover events and a growable list of showing menus, which starts
 * empty.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class CascadingPopup {
    public final Handler hoverHandler;
    public final ArrayList showingMenus = new ArrayList();

    public CascadingPopup(Handler hoverHandler) {
        this.hoverHandler = hoverHandler;
    }
}
