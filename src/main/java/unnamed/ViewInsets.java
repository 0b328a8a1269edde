package unnamed;

public final class ViewInsets {
    public final InsetsData data;

    public ViewInsets(InsetsData data) {
        this.data = data;
    }

    // Each side shrinks by the given amount, never below zero.
    public static EdgeInsets inset(EdgeInsets insets, int left, int top, int right, int bottom) {
        // Example: left 10 inset by 15 gives 0, not -5.
        return EdgeInsets.of(Math.max(0, insets.left - left), Math.max(0, insets.top - top),
                Math.max(0, insets.right - right), Math.max(0, insets.bottom - bottom));
    }
}
