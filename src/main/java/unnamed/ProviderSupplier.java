/*
 * Builds one stage of a decoding pipeline, chosen by the index fixed at construction, from the
 * stages and settings held by a SequenceFactory. Some indices wrap a stage the holder already
 * exposes through getValue. Others assemble fetch, decode, transcode, handoff or thumbnail stages
 * from the holder's StageFactory (executors, buffers, memory pool, decoder, content resolver,
 * resources, assets) and pass them to the holder's toBitmapSequence, toEncodedSequence or
 * toSequenceWithThumbnails. Reading another holder stage inside a recipe may cause that stage to
 * be built. Any throwable, checked or not, leaves invoke unwrapped.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.os.Build;

import java.util.concurrent.ExecutorService;

public final class ProviderSupplier implements Invokable {
   /**
    * Selects the recipe in invoke; values outside 0 to 16 fall to the default branch.
    */
   public final int index;
   /**
    * Supplies the holder stages, stage factory, transcoder factory, handoff queue and flags that
    * the recipes read; case 5 also locks on it.
    */
   public final SequenceFactory holder;

   public ProviderSupplier(SequenceFactory holder, int index) {
      this.index = index;
      this.holder = holder;
   }

    /**
     * Each call constructs new stage objects around whatever the holder's getValue calls and
     * factory fields return at that moment.
     */
    @Override
    public final Object invoke() {
        try {
            switch (this.index) {
            // Cases 0, 1 and the default wrap a holder stage with the one-argument WrappingStage
            // constructor, while cases 4 and 6 use the two-argument form with 2.
            case 0: {
                Tracing.isTracing();
                Stage value = (Stage) this.holder.mainStage.getValue();
                return new WrappingStage(value);
            }
            case 1: {
                Tracing.isTracing();
                Stage value = (Stage) this.holder.auxStage.getValue();
                return new WrappingStage(value);
            }
            // Decodes the background stage: the StageFactory supplies the memory pool, decode
            // executor, decoder, progressive config, sampling mode, downsampling flag, maximum
            // bitmap size and decode options, and the result goes through toBitmapSequence.
            case 2: {
                SequenceFactory holder = this.holder;
                Tracing.isTracing();
                Stage value = (Stage) holder.backgroundStage.getValue();
                Tracing.isTracing();
                StageFactory factory = holder.factory;
                MemoryPool memoryPool = factory.memoryPool;
                // The executor supplier is cast to StandardExecutors to reach its fields, so any
                // other ExecutorSupplier implementation fails here with ClassCastException, which
                // invoke rethrows; every case that reads an executor relies on this.
                ExecutorService decodeExecutor = (ExecutorService) ((StandardExecutors) factory.executors).decodeExecutor;
                FrameDecoder decoder = factory.decoder;
                ProgressiveConfig progressiveConfig = factory.progressiveConfig;
                SamplingMode samplingMode = factory.samplingMode;
                boolean downsampleEnabled = factory.downsampleEnabled;
                int maxBitmapSize = factory.maxBitmapSize;
                DecodeOptions decodeOptions = factory.decodeOptions;
                return holder.toBitmapSequence(new DecodeStage(memoryPool, decodeExecutor, decoder, progressiveConfig, samplingMode, downsampleEnabled, value, maxBitmapSize, decodeOptions));
            }
            // Puts the background stage behind a TranscodeStage with the holder's transcoder
            // factory, with no decode step.
            case 3: {
                SequenceFactory holder = this.holder;
                Tracing.isTracing();
                Stage value = (Stage) holder.backgroundStage.getValue();
                TranscoderFactory transcoderFactory = holder.transcoderFactory;
                return new TranscodeStage(value, transcoderFactory);
            }
            case 4: {
                Tracing.isTracing();
                Stage value = (Stage) this.holder.mainStage.getValue();
                return new WrappingStage(value, 2);
            }
            // Builds the remote fetch chain: a RemoteFetchStage with the holder's fetcher, turned
            // into an encoded sequence, wrapped, then placed behind a handoff stage on the
            // holder's handoff queue.
            case 5: {
                SequenceFactory holder = this.holder;
                Tracing.isTracing();
                RemoteFetcher fetcher = holder.remoteFetcher;
                HandoffStage handoff;
                // Locking the holder keeps this assembly, including toEncodedSequence and
                // newHandoffStage, from running at the same time as other code that synchronizes
                // on the same holder; the fetcher is read before the lock.
                synchronized (holder) {
                    Tracing.isTracing();
                    StageFactory factory = holder.factory;
                    BufferFactory bufferFactory = factory.bufferFactory;
                    MemoryPool memoryPool = factory.memoryPool;
                    EncodedSequence sequence = holder.toEncodedSequence(new RemoteFetchStage(bufferFactory, memoryPool, fetcher, 2));
                    WrappingStage wrapped = new WrappingStage(sequence, 0);
                    // Downsampling is passed on only when useDownsampling is set and samplingMode
                    // is not NEVER; useDownsampling true with NEVER gives false.
                    handoff = holder.factory.newHandoffStage(wrapped, holder.useDownsampling && holder.samplingMode != SamplingMode.NEVER, holder.handoffQueue);
                }
                return handoff;
            }
            case 6: {
                Tracing.isTracing();
                Stage value = (Stage) this.holder.localStage.getValue();
                return new WrappingStage(value, 2);
            }
            // File fetch on the I/O executor, made into an encoded sequence and then transcoded.
            case 7: {
                SequenceFactory holder = this.holder;
                Tracing.isTracing();
                StageFactory factory = holder.factory;
                ExecutorService ioExecutor = (ExecutorService) ((StandardExecutors) factory.executors).ioExecutor;
                BufferFactory bufferFactory = factory.bufferFactory;
                EncodedSequence sequence = holder.toEncodedSequence(new FileFetchStage(ioExecutor, bufferFactory, 1));
                TranscoderFactory transcoderFactory = holder.transcoderFactory;
                return new TranscodeStage(sequence, transcoderFactory);
            }
            // Same shape as case 7, but the fetch goes through the content resolver with a
            // ContentFetchStage.
            case 8: {
                SequenceFactory holder = this.holder;
                Tracing.isTracing();
                StageFactory factory = holder.factory;
                ExecutorService ioExecutor = (ExecutorService) ((StandardExecutors) factory.executors).ioExecutor;
                BufferFactory bufferFactory = factory.bufferFactory;
                ContentResolver contentResolver = factory.contentResolver;
                EncodedSequence sequence = holder.toEncodedSequence(new ContentFetchStage(ioExecutor, bufferFactory, contentResolver, 0));
                TranscoderFactory transcoderFactory = holder.transcoderFactory;
                return new TranscodeStage(sequence, transcoderFactory);
            }
            // File fetch combined with a single Exif thumbnail source, both on the I/O executor,
            // through toSequenceWithThumbnails.
            case 9: {
                SequenceFactory holder = this.holder;
                StageFactory factory = holder.factory;
                ExecutorService ioExecutor = (ExecutorService) ((StandardExecutors) factory.executors).ioExecutor;
                BufferFactory bufferFactory = factory.bufferFactory;
                FileFetchStage fetch = new FileFetchStage(ioExecutor, bufferFactory, 1);
                ExecutorService thumbnailExecutor = (ExecutorService) ((StandardExecutors) factory.executors).ioExecutor;
                BufferFactory thumbnailBuffers = factory.bufferFactory;
                ContentResolver contentResolver = factory.contentResolver;
                return holder.toSequenceWithThumbnails(fetch, new ThumbnailSource[]{new ExifThumbnailSource(thumbnailExecutor, thumbnailBuffers, contentResolver)});
            }
            // Passes the I/O executor and content resolver to the three-argument TranscodeStage
            // constructor, then to toBitmapSequence.
            case 10: {
                SequenceFactory holder = this.holder;
                StageFactory factory = holder.factory;
                ExecutorService ioExecutor = (ExecutorService) ((StandardExecutors) factory.executors).ioExecutor;
                ContentResolver contentResolver = factory.contentResolver;
                return holder.toBitmapSequence(new TranscodeStage(ioExecutor, 2, contentResolver));
            }
            // Content fetch offered two thumbnail sources in array order, a ContentThumbnailSource
            // first and then an Exif source; all share the I/O executor, buffer factory and
            // content resolver.
            case 11: {
                SequenceFactory holder = this.holder;
                StageFactory factory = holder.factory;
                ExecutorService ioExecutor = (ExecutorService) ((StandardExecutors) factory.executors).ioExecutor;
                BufferFactory bufferFactory = factory.bufferFactory;
                ContentResolver contentResolver = factory.contentResolver;
                ContentFetchStage fetch = new ContentFetchStage(ioExecutor, bufferFactory, contentResolver, 0);
                // Static read; the value is not used.
                Object shared = ContentThumbnailSource.DEFAULT;
                ExecutorSupplier executors = factory.executors;
                ExecutorService thumbnailExecutor = (ExecutorService) ((StandardExecutors) executors).ioExecutor;
                BufferFactory thumbnailBuffers = factory.bufferFactory;
                ContentResolver thumbnailResolver = factory.contentResolver;
                ContentThumbnailSource thumbnails = new ContentThumbnailSource(thumbnailExecutor, thumbnailBuffers, thumbnailResolver);
                ExecutorService exifExecutor = (ExecutorService) ((StandardExecutors) executors).ioExecutor;
                return holder.toSequenceWithThumbnails(fetch, new ThumbnailSource[]{thumbnails, new ExifThumbnailSource(exifExecutor, thumbnailBuffers, thumbnailResolver)});
            }
            // Below API level 29 this case throws a plain Throwable instead of building a stage.
            // Otherwise a MediaThumbnailStage with both flags false runs on the background
            // executor rather than the I/O one.
            case 12: {
                SequenceFactory holder = this.holder;
                if (Build.VERSION.SDK_INT < 29) {
                    throw new Throwable("Unreachable exception. Just to make linter happy for the lazy block.");
                }
                StageFactory factory = holder.factory;
                Boolean no = Boolean.FALSE;
                ExecutorService backgroundExecutor = (ExecutorService) ((StandardExecutors) factory.executors).backgroundExecutor;
                ContentResolver contentResolver = factory.contentResolver;
                return holder.toBitmapSequence(new MediaThumbnailStage(backgroundExecutor, contentResolver, no, no));
            }
            // Like case 11 but with only the Exif thumbnail source, and the ContentFetchStage gets
            // 1 instead of 0.
            case 13: {
                SequenceFactory holder = this.holder;
                StageFactory factory = holder.factory;
                ExecutorService ioExecutor = (ExecutorService) ((StandardExecutors) factory.executors).ioExecutor;
                BufferFactory bufferFactory = factory.bufferFactory;
                ContentResolver contentResolver = factory.contentResolver;
                ContentFetchStage fetch = new ContentFetchStage(ioExecutor, bufferFactory, contentResolver, 1);
                ExecutorService thumbnailExecutor = (ExecutorService) ((StandardExecutors) factory.executors).ioExecutor;
                BufferFactory thumbnailBuffers = factory.bufferFactory;
                ContentResolver thumbnailResolver = factory.contentResolver;
                return holder.toSequenceWithThumbnails(fetch, new ThumbnailSource[]{new ExifThumbnailSource(thumbnailExecutor, thumbnailBuffers, thumbnailResolver)});
            }
            // Fetches through the Resources object and pairs the fetch with an Exif thumbnail
            // source.
            case 14: {
                SequenceFactory holder = this.holder;
                StageFactory factory = holder.factory;
                ExecutorService ioExecutor = (ExecutorService) ((StandardExecutors) factory.executors).ioExecutor;
                BufferFactory bufferFactory = factory.bufferFactory;
                Resources resources = factory.resources;
                ResourceFetchStage fetch = new ResourceFetchStage(ioExecutor, bufferFactory, resources);
                ExecutorService thumbnailExecutor = (ExecutorService) ((StandardExecutors) factory.executors).ioExecutor;
                BufferFactory thumbnailBuffers = factory.bufferFactory;
                ContentResolver contentResolver = factory.contentResolver;
                return holder.toSequenceWithThumbnails(fetch, new ThumbnailSource[]{new ExifThumbnailSource(thumbnailExecutor, thumbnailBuffers, contentResolver)});
            }
            // Same as case 14, except that the fetch stage reads through the AssetManager.
            case 15: {
                SequenceFactory holder = this.holder;
                StageFactory factory = holder.factory;
                ExecutorService ioExecutor = (ExecutorService) ((StandardExecutors) factory.executors).ioExecutor;
                BufferFactory bufferFactory = factory.bufferFactory;
                AssetManager assetManager = factory.assetManager;
                ResourceFetchStage fetch = new ResourceFetchStage(ioExecutor, bufferFactory, assetManager);
                ExecutorService thumbnailExecutor = (ExecutorService) ((StandardExecutors) factory.executors).ioExecutor;
                BufferFactory thumbnailBuffers = factory.bufferFactory;
                ContentResolver contentResolver = factory.contentResolver;
                return holder.toSequenceWithThumbnails(fetch, new ThumbnailSource[]{new ExifThumbnailSource(thumbnailExecutor, thumbnailBuffers, contentResolver)});
            }
            // Fetches a file through ImmediateExecutor instead of the I/O executor. The result
            // passes through a handoff stage whose flag is always true, then is decoded with the
            // same factory settings as case 2.
            case 16: {
                SequenceFactory holder = this.holder;
                StageFactory factory = holder.factory;
                BufferFactory bufferFactory = factory.bufferFactory;
                ImmediateExecutor immediate = ImmediateExecutor.INSTANCE;
                FileFetchStage fetch = new FileFetchStage(immediate, bufferFactory, 0);
                HandoffStage handoff = factory.newHandoffStage(new WrappingStage(fetch, 0), true, holder.handoffQueue);
                Tracing.isTracing();
                MemoryPool memoryPool = factory.memoryPool;
                ExecutorService decodeExecutor = (ExecutorService) ((StandardExecutors) factory.executors).decodeExecutor;
                FrameDecoder decoder = factory.decoder;
                ProgressiveConfig progressiveConfig = factory.progressiveConfig;
                SamplingMode samplingMode = factory.samplingMode;
                boolean downsampleEnabled = factory.downsampleEnabled;
                int maxBitmapSize = factory.maxBitmapSize;
                DecodeOptions decodeOptions = factory.decodeOptions;
                return holder.toBitmapSequence(new DecodeStage(memoryPool, decodeExecutor, decoder, progressiveConfig, samplingMode, downsampleEnabled, handoff, maxBitmapSize, decodeOptions));
            }
            // Any other index, including negative ones, wraps the local stage without the extra
            // argument case 6 uses.
            default: {
                Tracing.isTracing();
                Stage value = (Stage) this.holder.localStage.getValue();
                return new WrappingStage(value);
            }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
