package unnamed;

// Closes the menu shown after the hovered one, then opens the hovered item's submenu.
public final class HoverRunnable implements Runnable {
    public final ObjectPool listener;
    public final ShownMenu next;
    public final MenuEntry entry;
    public final MenuModel menu;

    public HoverRunnable(ObjectPool listener, ShownMenu next, MenuEntry entry, MenuModel menu) {
        this.listener = listener;
        this.next = next;
        this.entry = entry;
        this.menu = menu;
    }

    @Override
    public void run() {
        // There may be no menu shown after the hovered one; in that case nothing is closed.
        if (next != null) {
            next.menu.close(false);
        }
        // Disabled items, and items without a submenu, open nothing.
        if (entry.isEnabled() && entry.hasSubMenu()) {
            menu.performItemAction(entry, 4);
        }
    }
}
