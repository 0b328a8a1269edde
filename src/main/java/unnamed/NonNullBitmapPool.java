/*
 * A BitmapPool subclass whose getBitmap defers entirely to the base implementation.
 */
package unnamed;

import android.graphics.Bitmap;

public final class NonNullBitmapPool extends BitmapPool {
    public NonNullBitmapPool(PoolConfig poolConfig, ObjectPool objectPool) {
        super(poolConfig, objectPool);
    }

    @Override
    public final Bitmap getBitmap(int width, int height, Bitmap.Config config) {
        return super.getBitmap(width, height, config);
    }
}
