/*
 * Holds a presenter's menu, view, overflow popup, pending open action and callback.
 */
package unnamed;

public class MenuPresenter {
    public MenuModel menu;
    public Object menuView;
    public OverflowPopup overflowPopup;
    public Runnable pendingOpenRunnable;
    public MenuCallback callback;
}
