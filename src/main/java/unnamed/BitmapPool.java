/*
 * Reuses bitmaps through a shared collection kept in pool.value. Both getBitmap and release lock
 * on that collection, so they can run on different threads.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;

// Released bitmaps wait in the ObjectPool's collection; getBitmap reuses one of the same size and
// config, cleared, or makes a new one.
public class BitmapPool {
    public final PoolConfig config;
    public final ObjectPool pool;

    public BitmapPool(PoolConfig config, ObjectPool pool) {
        this.config = config;
        this.pool = pool;
    }

    public Bitmap getBitmap(int width, int height, Bitmap.Config bitmapConfig) {
        Collection free = (Collection) pool.value;
        synchronized (free) {
            for (Object item : free) {
                Bitmap bitmap = (Bitmap) item;
                if (bitmap.getWidth() == width && bitmap.getHeight() == height && bitmap.getConfig() == bitmapConfig) {
                    // Returning right after remove means the for-each iterator is never advanced
                    // once the collection has changed.
                    free.remove(bitmap);
                    // Cleared to transparent, so a reused bitmap keeps none of its previous
                    // pixels.
                    bitmap.eraseColor(0);
                    return bitmap;
                }
            }
        }
        // Allocation happens outside the lock, only when no pooled bitmap matches.
        return Bitmap.createBitmap(width, height, bitmapConfig);
    }

    public void release(Bitmap bitmap) {
        Collection free = (Collection) pool.value;
        synchronized (free) {
            // Keeps only mutable bitmaps, up to config.maxPooled of them; with maxPooled 2 and two
            // already pooled, a third is recycled.
            if (bitmap.isMutable() && free.size() < config.maxPooled) {
                free.add(bitmap);
                return;
            }
        }
        bitmap.recycle();
    }
}
