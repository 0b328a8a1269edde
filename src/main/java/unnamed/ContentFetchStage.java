/*
 * Stage subclass that passes its executor, buffer factory, content resolver and kind unchanged to
 * the Stage constructor.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.concurrent.Executor;

public final class ContentFetchStage extends Stage {
    public ContentFetchStage(Executor executor, BufferFactory bufferFactory, ContentResolver contentResolver, int kind) {
        super(executor, bufferFactory, contentResolver, kind);
    }
}
