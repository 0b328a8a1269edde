/*
 * Draws a bitmap clipped to a shape path by painting that path with a clamped BitmapShader, and
 * hands drawing to the base class when rounding is off or there is no bitmap. draw refreshes the
 * inherited transforms and path, builds a shader when the cached weak reference does not point at
 * this bitmap, and reapplies the shader's local matrix only while the dirty flag is set.
 * updateTransform maps the source bounds into clipBounds, which draw then clips to.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

public final class BitmapShaderDrawable extends ShapeDrawableBase {
    public static final int NO_FLAGS;
    public final Bitmap bitmap;
    public final Paint paint = new Paint();
    public RectF clipBounds = null;
    /**
     * Weak reference to the bitmap the current shader was built from; a null reference or a
     * different bitmap tells draw to build a new shader.
     */
    public WeakReference shaderBitmapRef;

    static {
        NO_FLAGS = 0;
    }

    public BitmapShaderDrawable(Resources resources, Bitmap bitmap, Paint paint) {
        super(new BitmapDrawable(resources, bitmap));
        Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.bitmap = bitmap;
        if (paint != null) {
            this.paint.set(paint);
        }
        // setFlags replaces every flag copied from the given paint.
        this.paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public final void updateTransform() {
        super.updateTransform();
        if (this.clipBounds == null) {
            this.clipBounds = new RectF();
        }
        // mapRect writes the transformed source bounds into clipBounds, reusing the one RectF
        // allocated above on every later call.
        this.boundsTransform.mapRect(this.clipBounds, this.sourceBounds);
    }

    @Override
    public final void onLoadStateChanged() {
    }

    @Override
    public final void setAlpha(int alpha) {
        super.setAlpha(alpha);
        // Only a changed alpha updates the paint and triggers a redraw, so repeated calls with the
        // same value cause no invalidation.
        if (alpha != this.paint.getAlpha()) {
            this.paint.setAlpha(alpha);
            super.setAlpha(alpha);
            invalidateSelf();
        }
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        super.setColorFilter(colorFilter);
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public final void draw(Canvas canvas) {
        DrawTrace.isTracing();
        Bitmap bitmap = this.bitmap;
        if (this.roundingEnabled && bitmap != null) {
            updateTransform();
            updatePath();
            WeakReference weakReference = this.shaderBitmapRef;
            Paint paint = this.paint;
            if (weakReference == null || weakReference.get() != bitmap) {
                this.shaderBitmapRef = new WeakReference(bitmap);
                if (bitmap != null && !bitmap.isRecycled()) {
                    // CLAMP repeats edge pixels past the bitmap's bounds; setting the dirty flag
                    // makes the block below apply the bounds transform to the new shader.
                    paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
                    this.shaderTransformDirty = true;
                }
            }
            // The local matrix maps bitmap pixels into the drawable's bounds; the flag is cleared
            // only once a shader exists to receive it.
            if (this.shaderTransformDirty) {
                Shader shader = paint.getShader();
                if (shader != null) {
                    shader.setLocalMatrix(this.boundsTransform);
                    this.shaderTransformDirty = false;
                }
            }
            paint.setFilterBitmap(this.filterBitmap);
            // The outer save and restore undo the parent transform concat, so the caller's canvas
            // state is left as it was.
            int saveCount = canvas.save();
            canvas.concat(this.parentTransform);
            Path path = this.shapePath;
            // The inner save and restore keep the clip from outliving this one path draw.
            if (this.clipBounds != null) {
                int clipSaveCount = canvas.save();
                canvas.clipRect(this.clipBounds);
                canvas.drawPath(path, paint);
                canvas.restoreToCount(clipSaveCount);
            } else {
                canvas.drawPath(path, paint);
            }
            canvas.restoreToCount(saveCount);
        } else {
            // Without rounding or a bitmap, drawing falls to the base class, which was given a
            // BitmapDrawable of the same bitmap.
            super.draw(canvas);
        }
        DrawTrace.isTracing();
    }
}
