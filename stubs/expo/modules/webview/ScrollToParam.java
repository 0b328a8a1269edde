// Stands in for expo-dom-webview's ScrollToParam record.
package expo.modules.webview;

public final class ScrollToParam {
    public final double x;
    public final double y;
    public final boolean animated;

    public ScrollToParam(double x, double y, boolean animated) {
        this.x = x;
        this.y = y;
        this.animated = animated;
    }
}
