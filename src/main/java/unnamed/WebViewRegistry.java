/*
 * Gives each added web view a new int id and stores a weak entry for it under that id. add and
 * remove hold the same lock, so concurrent calls never hand out the same id twice.
 */
package unnamed;

import android.util.SparseArray;

import expo.modules.webview.DomWebView;

public final class WebViewRegistry {
    public static final Object LOCK = new Object();
    public static final SparseArray<WebViewEntry> views = new SparseArray<>();
    private static int nextId;

    public static int add(DomWebView view) {
        synchronized (LOCK) {
            // The pre-increment makes the first id 1.
            views.put(++nextId, new WebViewEntry(view));
            return nextId;
        }
    }

    public static void remove(int id) {
        synchronized (LOCK) {
            views.remove(id);
        }
    }
}
