/*
 * Holds four-sided insets plus start and end offsets, which are mapped onto startValue and
 * endValue according to layout direction. of() fills only the four sides. setOffsets records the
 * raw start and end and marks them as explicitly set.
 */
package unnamed;

public final class EdgeInsets {
    public int savedEnd;
    public int savedStart;
    public int startValue;
    public int endValue;
    public int rawStart;
    public int rawEnd;
    public boolean explicitlySet;
    public boolean isRtl;
    public int left;
    public int top;
    public int right;
    public int bottom;

    public static EdgeInsets of(int left, int top, int right, int bottom) {
        EdgeInsets insets = new EdgeInsets();
        insets.left = left;
        insets.top = top;
        insets.right = right;
        insets.bottom = bottom;
        return insets;
    }

    public final void setOffsets(int start, int end) {
        this.rawStart = start;
        this.rawEnd = end;
        this.explicitlySet = true;
        // In right-to-left layout start and end swap, so setOffsets(4, 8) gives startValue 8 and
        // endValue 4. Integer.MIN_VALUE on either side leaves that value unchanged.
        if (this.isRtl) {
            if (end != Integer.MIN_VALUE) {
                this.startValue = end;
            }
            if (start != Integer.MIN_VALUE) {
                this.endValue = start;
                return;
            }
            return;
        }
        if (start != Integer.MIN_VALUE) {
            this.startValue = start;
        }
        if (end != Integer.MIN_VALUE) {
            this.endValue = end;
        }
    }
}
