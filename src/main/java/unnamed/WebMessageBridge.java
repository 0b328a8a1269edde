/*
 * The object exposed to JavaScript in a web view. Pages can read injectedJson, which starts as
 * "{}", and postMessage forwards each string to the DomWebView as a message event.
 */
package unnamed;

import android.webkit.JavascriptInterface;

import expo.modules.webview.DomWebView;

public final class WebMessageBridge {

  public final DomWebView webView;
  /**
   * Only the annotated methods are callable from page scripts; this field is reached through
   * injectedObjectJson.
   */
  public String injectedJson = "{}";

  public WebMessageBridge(DomWebView webView) {
    this.webView = webView;
  }

  @JavascriptInterface
  public final String injectedObjectJson() {
    return injectedJson;
  }

  @JavascriptInterface
  public final void postMessage(String message) {
    webView.dispatchMessageEvent(message);
  }
}
