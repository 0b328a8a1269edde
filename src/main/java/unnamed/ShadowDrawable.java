/*
 * Draws an outer box shadow around the drawable's bounds: a shape grown by spread, moved by the
 * offsets and blurred, with the area inside the bounds clipped out. The constructor sets the color
 * and blur on one Paint. draw resolves the optional corner shape in dp against the current size
 * and layout direction, converts the radii to pixels, and then draws either a rounded path or a
 * plain rectangle. Offsets, spread and blur are given in dp and converted with SharedUtils.dpToPx.
 */
package unnamed;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class ShadowDrawable extends Drawable {
    public final Context context;
    public final int color;
    public final Paint paint;
    public CornerShape shape;
    public final float offsetX;
    public final float offsetY;
    public final float spread;

    public ShadowDrawable(final Context context, final int color, final float offsetX, final float offsetY, final float blur, final float spread, final CornerShape shape) {
        this.context = context;
        this.color = color;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.spread = spread;
        this.shape = shape;
        final Paint paint = new Paint();
        paint.setColor(color);
        // Half of the blur value is taken in dp and converted to pixels.
        final float blurPx = SharedUtils.dpToPx(0.5f * blur);
        // Scale the blur radius down by 1/sqrt(3) for the mask filter
        float maskRadius = 0.0f;
        // Blur of 0.5 px or less sets no mask filter, so the shadow edge stays sharp. For example,
        // if blurPx is 3, then maskRadius = (3 - 0.5) / 0.57735, about 4.33.
        if (blurPx > 0.5f) {
            maskRadius = (blurPx - 0.5f) / 0.57735f;
        }
        if (maskRadius > 0.0f) {
            paint.setMaskFilter(new BlurMaskFilter(maskRadius, BlurMaskFilter.Blur.NORMAL));
        }
        this.paint = paint;
    }

    @Override
    public final void draw(final Canvas canvas) {
        canvas.getClass();
        // Bounds are in pixels but resolveCorners works in dp, so the size is converted first and
        // the resolved radii are converted back below.
        final float widthDp = SharedUtils.pxToDp(this.getBounds().width());
        final float heightDp = SharedUtils.pxToDp(this.getBounds().height());
        final CornerShape shape = this.shape;
        CornerRadii resolved;
        if (shape != null) {
            resolved = shape.resolveCorners(this.getLayoutDirection(), this.context, widthDp, heightDp);
        }
        else {
            resolved = null;
        }
        CornerRadii radii = resolved;
        if (resolved != null) {
            final CornerRadius topLeft = resolved.topLeft;
            final CornerRadius topRight = resolved.topRight;
            final CornerRadius bottomLeft = resolved.bottomLeft;
            final CornerRadius bottomRight = resolved.bottomRight;
            // The x and y of each corner are converted separately, so elliptical corners keep
            // their proportions.
            radii = new CornerRadii(new CornerRadius(SharedUtils.dpToPx(topLeft.x), SharedUtils.dpToPx(topLeft.y)), new CornerRadius(SharedUtils.dpToPx(topRight.x), SharedUtils.dpToPx(topRight.y)), new CornerRadius(SharedUtils.dpToPx(bottomLeft.x), SharedUtils.dpToPx(bottomLeft.y)), new CornerRadius(SharedUtils.dpToPx(bottomRight.x), SharedUtils.dpToPx(bottomRight.y)));
        }
        final float spreadPx = SharedUtils.dpToPx(this.spread);
        final RectF shadowRect = new RectF(this.getBounds());
        // A negative inset grows the rectangle by spreadPx on every side. For example, 100x50
        // bounds with a 4 px spread become 108x58 and are then shifted by the offsets; a negative
        // spread shrinks the rectangle.
        shadowRect.inset(-spreadPx, -spreadPx);
        shadowRect.offset(SharedUtils.dpToPx(this.offsetX), SharedUtils.dpToPx(this.offsetY));
        // The save count is restored at the end, so the clip-out set here does not affect later
        // drawing on this canvas.
        final int save = canvas.save();
        final Paint paint = this.paint;
        if (radii != null) {
            final CornerRadius topLeft = radii.topLeft;
            if (radii.isRounded()) {
                final RectF clipRect = new RectF(this.getBounds());
                // Shrinking the clipped shape by 0.4 px per side leaves a thin band just inside
                // the edge where the shadow can still paint.
                clipRect.inset(0.4f, 0.4f);
                final Path path = new Path();
                final CornerRadius topRight = radii.topRight;
                final CornerRadius bottomRight = radii.bottomRight;
                final CornerRadius bottomLeft = radii.bottomLeft;
                path.addRoundRect(clipRect, new float[] { topLeft.x, topLeft.y, topRight.x, topRight.y, bottomRight.x, bottomRight.y, bottomLeft.x, bottomLeft.y }, Path.Direction.CW);
                // Clipping out the rounded content area keeps the shadow from painting under the
                // view. The shadow path then uses each corner radius grown by spreadPx through
                // ShadowMath.expandRadius.
                CanvasClipUtils.clipOutPath(canvas, path);
                final Path shadowPath = new Path();
                final float topLeftX = ShadowMath.expandRadius(topLeft.x, spreadPx);
                final float topLeftY = ShadowMath.expandRadius(topLeft.y, spreadPx);
                final float topRightX = ShadowMath.expandRadius(topRight.x, spreadPx);
                final float topRightY = ShadowMath.expandRadius(topRight.y, spreadPx);
                final float bottomRightX = ShadowMath.expandRadius(bottomRight.x, spreadPx);
                final float bottomRightY = ShadowMath.expandRadius(bottomRight.y, spreadPx);
                final float bottomLeftX = ShadowMath.expandRadius(bottomLeft.x, spreadPx);
                final float bottomLeftY = ShadowMath.expandRadius(bottomLeft.y, spreadPx);
                shadowPath.addRoundRect(shadowRect, new float[] { topLeftX, topLeftY, topRightX, topRightY, bottomRightX, bottomRightY, bottomLeftX, bottomLeftY }, Path.Direction.CW);
                canvas.drawPath(shadowPath, paint);
            }
            else {
                // Square corners, and the no-shape branch below, clip out the plain bounds and
                // draw an unrounded rectangle.
                CanvasClipUtils.clipOutRect(canvas, this.getBounds());
                canvas.drawRect(shadowRect, paint);
            }
        }
        else {
            CanvasClipUtils.clipOutRect(canvas, this.getBounds());
            canvas.drawRect(shadowRect, paint);
        }
        canvas.restoreToCount(save);
    }

    @Override
    public final int getOpacity() {
        // The PixelFormat is chosen by the paint alpha.
        final int alpha = this.paint.getAlpha();
        // For example, an alpha of 128 gives TRANSLUCENT, and 0 gives TRANSPARENT.
        if (alpha == 255) {
            return PixelFormat.OPAQUE;
        }
        if (1 <= alpha && alpha < 255) {
            return PixelFormat.TRANSLUCENT;
        }
        return PixelFormat.TRANSPARENT;
    }

    @Override
    public final void setAlpha(final int n) {
        // The color's own alpha is scaled by the requested alpha. For example, color alpha 128
        // with n = 128 gives 128/255 × 128/255 × 255 ≈ 64.25, which rounds to 64.
        this.paint.setAlpha(MathUtils.roundToInt(Color.alpha(this.color) / 255.0f * (n / 255.0f) * 255.0f));
        this.invalidateSelf();
    }

    @Override
    public final void setColorFilter(final ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }
}
