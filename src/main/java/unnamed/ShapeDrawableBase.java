/*
 * Wraps a delegate drawable and forwards bounds, drawing, alpha and color filter to it. It also
 * keeps a fill transform from the delegate's intrinsic size to these bounds, and a
 * rounded-rectangle path of the bounds.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public abstract class ShapeDrawableBase extends Drawable {
    public final Drawable delegate;
    public final RectF sourceBounds = new RectF();
    public final Matrix boundsTransform = new Matrix();
    public final Matrix parentTransform = new Matrix();
    public final Path shapePath = new Path();
    private final Matrix nextTransform = new Matrix();
    private final RectF boundsRect = new RectF();
    public boolean roundingEnabled;
    public float radius;
    /**
     * Set whenever updateTransform finds a new matrix; nothing in this class clears it.
     */
    public boolean shaderTransformDirty;
    public boolean filterBitmap;

    public ShapeDrawableBase(Drawable delegate) {
        this.delegate = delegate;
    }

    // Maps the delegate's intrinsic rectangle onto this drawable's bounds.
    public void updateTransform() {
        sourceBounds.set(0, 0, delegate.getIntrinsicWidth(), delegate.getIntrinsicHeight());
        boundsRect.set(getBounds());
        // FILL scales each axis separately, so intrinsic 100x50 fitted into bounds of 200x200
        // scales x by 2 and y by 4.
        nextTransform.setRectToRect(sourceBounds, boundsRect, Matrix.ScaleToFit.FILL);
        // Comparing first means the dirty flag is raised only when the matrix really changes.
        if (!nextTransform.equals(boundsTransform)) {
            boundsTransform.set(nextTransform);
            shaderTransformDirty = true;
        }
    }

    /**
     * Rebuilds the path from scratch using the current bounds and radius, so it must be called
     * again after either of them changes.
     */
    public void updatePath() {
        shapePath.reset();
        boundsRect.set(getBounds());
        shapePath.addRoundRect(boundsRect, radius, radius, Path.Direction.CW);
    }

    public void onLoadStateChanged() {
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        delegate.setBounds(bounds);
    }

    @Override
    public void draw(Canvas canvas) {
        delegate.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        delegate.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        delegate.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reports translucent, whatever the delegate's own opacity.
        return PixelFormat.TRANSLUCENT;
    }
}
