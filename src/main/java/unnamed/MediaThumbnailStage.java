/*
 * Stage subclass that passes the executor, content resolver and two flags straight to Stage.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.concurrent.Executor;

public final class MediaThumbnailStage extends Stage {
    public MediaThumbnailStage(Executor executor, ContentResolver contentResolver, Boolean first, Boolean second) {
        super(executor, contentResolver, first, second);
    }
}
