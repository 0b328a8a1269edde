/*
 * Assembles processing stages. Four stages are created lazily through ProviderSupplier, and the to
 * methods wrap a fetch stage in encoded, transcoded, thumbnail and wrapping layers.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SequenceFactory {
    public final StageFactory factory;
    public final TranscoderFactory transcoderFactory = new TranscoderFactory();
    public final RemoteFetcher remoteFetcher = new RemoteFetcher();
    public final HandoffQueue handoffQueue = new HandoffQueue();
    public boolean useDownsampling;
    public SamplingMode samplingMode = SamplingMode.AUTO;
    public final Lazy backgroundStage = lazy(5);
    public final Lazy mainStage = lazy(2);
    public final Lazy auxStage = lazy(3);
    public final Lazy localStage = lazy(7);

    public SequenceFactory(StageFactory factory) {
        this.factory = factory;
    }

    /**
     * Kotlin's default lazy is synchronized, so the supplier for each index runs at most once, and
     * every later get returns the same stage.
     */
    private Lazy lazy(int index) {
        ProviderSupplier supplier = new ProviderSupplier(this, index);
        return LazyKt.lazy(supplier::invoke);
    }

    public EncodedSequence toEncodedSequence(Stage input) {
        return new EncodedSequence(input);
    }

    public Stage toBitmapSequence(Stage input) {
        return new WrappingStage(input, 1);
    }

    public Stage toSequenceWithThumbnails(Stage fetch, ThumbnailSource[] thumbnailSources) {
        // Innermost first: the fetch stage, an encoded sequence, a TranscodeStage with the shared
        // transcoder factory, a Stage that adds the thumbnail sources, and then a WrappingStage of
        // kind 1.
        return toBitmapSequence(new Stage(new TranscodeStage(toEncodedSequence(fetch), transcoderFactory), thumbnailSources));
    }
}
