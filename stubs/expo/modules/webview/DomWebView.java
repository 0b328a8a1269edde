// Stands in for expo-dom-webview's DomWebView: a registered WebView with a page message bridge.
package expo.modules.webview;

import android.content.Context;
import android.webkit.WebView;
import android.widget.FrameLayout;

import kotlin.jvm.functions.Function1;
import unnamed.WebMessageBridge;
import unnamed.WebViewRegistry;

public class DomWebView extends FrameLayout {
    public final WebView webView;
    public final int webViewId;
    public Function1<String, ?> onMessage;

    public DomWebView(Context context) {
        super(context);
        webView = new WebView(context);
        addView(webView);
        webView.addJavascriptInterface(new WebMessageBridge(this), "ExpoDomWebViewBridge");
        webViewId = WebViewRegistry.add(this);
    }

    public void injectJavaScript(String script) {
        webView.evaluateJavascript(script, null);
    }

    public void scrollTo(ScrollToParam param) {
        // This stub ignores param.animated and always jumps at once, while expo-dom-webview
        // animates the scroll when animated is true.
        webView.scrollTo((int) param.x, (int) param.y);
    }

    public void forceReload() {
        webView.clearCache(true);
        webView.reload();
    }

    public void reload() {
        webView.reload();
    }

    public void onViewDestroys$expo_dom_webview_release() {
        WebViewRegistry.remove(webViewId);
        webView.destroy();
    }

    public void dispatchMessageEvent(String message) {
        if (onMessage != null) {
            onMessage.invoke(message);
        }
    }
}
