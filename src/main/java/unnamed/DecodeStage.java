/*
 * Concrete Stage that adds nothing of its own: its constructor passes the memory pool, executor,
 * decoder, progressive and sampling settings, input stage, size limit and options unchanged to
 * Stage.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DecodeStage extends Stage {
    public DecodeStage(MemoryPool memoryPool, Executor executor, FrameDecoder decoder, ProgressiveConfig progressiveConfig, SamplingMode samplingMode,
            boolean downsampleEnabled, Stage input, int maxBitmapSize, DecodeOptions decodeOptions) {
        super(memoryPool, executor, decoder, progressiveConfig, samplingMode, downsampleEnabled, input, maxBitmapSize, decodeOptions);
    }
}
