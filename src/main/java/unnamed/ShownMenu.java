/*
 * Wraps one MenuModel reference, fixed at construction.
 */
package unnamed;

public final class ShownMenu {
    public final MenuModel menu;

    public ShownMenu(MenuModel menu) {
        this.menu = menu;
    }
}
