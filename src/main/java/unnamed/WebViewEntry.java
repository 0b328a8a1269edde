/*
 * Holds a web view through a weak reference, so the entry does not keep the view from being
 * garbage-collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

import expo.modules.webview.DomWebView;

public final class WebViewEntry {
    public final WeakReference<DomWebView> viewRef;

    public WebViewEntry(DomWebView view) {
        viewRef = new WeakReference<>(view);
    }
}
