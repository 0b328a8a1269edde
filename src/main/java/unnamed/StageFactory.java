/*
 * Gathers shared dependencies for one context: its content resolver, resources and asset manager,
 * plus a newly built executor supplier, memory pool, buffer factory, decoder and decode settings.
 * newHandoffStage builds a HandoffStage from an input stage, a downsample flag and a queue, and
 * reads none of the factory's fields.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

public final class StageFactory {
    public final ContentResolver contentResolver;
    public final Resources resources;
    public final AssetManager assetManager;
    public final ExecutorSupplier executors = new StandardExecutors();
    public final MemoryPool memoryPool = new MemoryPool();
    public final BufferFactory bufferFactory = new BufferFactory();
    public final FrameDecoder decoder = new FrameDecoder();
    public final ProgressiveConfig progressiveConfig = new ProgressiveConfig();
    public final DecodeOptions decodeOptions = new DecodeOptions();
    /**
     * These mutable settings default to automatic sampling, downsampling off and a maximum bitmap
     * size of 2048; no code in this class reads them.
     */
    public SamplingMode samplingMode = SamplingMode.AUTO;
    public boolean downsampleEnabled;
    public int maxBitmapSize = 2048;

    public StageFactory(Context context) {
        this.contentResolver = context.getContentResolver();
        this.resources = context.getResources();
        this.assetManager = context.getAssets();
    }

    public HandoffStage newHandoffStage(Stage input, boolean downsample, HandoffQueue queue) {
        return new HandoffStage(input, downsample, queue);
    }
}
