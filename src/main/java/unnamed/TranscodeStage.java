/*
 * A Stage whose two constructors only forward to Stage: one from an input stage and factory, one
 * from executor, kind and resolver.
 */
package unnamed;

import android.content.ContentResolver;

import java.util.concurrent.Executor;

public final class TranscodeStage extends Stage {
    public TranscodeStage(Stage input, TranscoderFactory transcoderFactory) {
        super(input, transcoderFactory);
    }

    public TranscodeStage(Executor executor, int kind, ContentResolver contentResolver) {
        super(executor, kind, contentResolver);
    }
}
