/*
 * Checks the image pipeline's wiring and helpers under Robolectric with native graphics, so
 * bitmaps are really drawn and compressed. ProviderSupplier picks a producer sequence from
 * SequenceFactory by index. The tests walk each stage's inputs array to confirm which stages are
 * chained and in what order for network, local file, content, thumbnail and data-uri sources.
 * Further tests cover the lazily built disk cache and its fallback, memoised providers, digest
 * keys, a rounded bitmap drawable, JPEG encoding, a size-limited LRU cache, an exception recorder
 * with a deadline and a shared singleton.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.security.MessageDigest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds a fresh factory chain on every call, so sequences fetched by different tests share no
     * stage.
     */
    private Object sequence(int index) {
        return new ProviderSupplier(new SequenceFactory(new StageFactory(context)), index).invoke();
    }

    @Test
    public void networkSequenceDecodesTheHandoff() {
        // From the outside in, index 2 nests a wrapping stage, a decode stage whose seventh input
        // is the handoff stage, a second wrapping stage, the encoded sequence and finally the
        // remote fetch.
        WrappingStage bitmaps = (WrappingStage) sequence(2);
        DecodeStage decode = (DecodeStage) bitmaps.inputs[0];
        HandoffStage handoff = (HandoffStage) decode.inputs[6];
        WrappingStage encoded = (WrappingStage) handoff.inputs[0];
        EncodedSequence sequence = (EncodedSequence) encoded.inputs[0];
        assertTrue(sequence.inputs[0] instanceof RemoteFetchStage);
        // The handoff's second input is the downsampling flag, off by default.
        assertEquals(false, handoff.inputs[1]);
        SequenceFactory downsampling = new SequenceFactory(new StageFactory(context));
        downsampling.useDownsampling = true;
        // Index 5 returns the handoff stage on its own; its flag turns on with useDownsampling and
        // back off when the sampling mode is NEVER.
        assertEquals(true, ((HandoffStage) new ProviderSupplier(downsampling, 5).invoke()).inputs[1]);
        downsampling.samplingMode = SamplingMode.NEVER;
        assertEquals(false, ((HandoffStage) new ProviderSupplier(downsampling, 5).invoke()).inputs[1]);
    }

    @Test
    public void localSequencesFetchThenTranscode() {
        // Indexes 7 and 8 are unwrapped transcode stages over file and content fetches.
        TranscodeStage file = (TranscodeStage) sequence(7);
        assertTrue(((EncodedSequence) file.inputs[0]).inputs[0] instanceof FileFetchStage);
        TranscodeStage content = (TranscodeStage) sequence(8);
        assertTrue(((EncodedSequence) content.inputs[0]).inputs[0] instanceof ContentFetchStage);
        // Index -1 and index 6 both return a wrapped transcode stage.
        assertTrue(((WrappingStage) sequence(-1)).inputs[0] instanceof TranscodeStage);
        assertTrue(((WrappingStage) sequence(3 + 3)).inputs[0] instanceof TranscodeStage);
    }

    @Test
    public void thumbnailSequencesListTheirSources() {
        // In thumbnail sequences the second input is the ordered array of thumbnail sources: index
        // 9 lists only the EXIF source, while index 11 lists the content source before the EXIF
        // one.
        Stage exif = (Stage) ((WrappingStage) sequence(9)).inputs[0];
        ThumbnailSource[] sources = (ThumbnailSource[]) exif.inputs[1];
        assertTrue(sources.length == 1 && sources[0] instanceof ExifThumbnailSource);
        ThumbnailSource[] content = (ThumbnailSource[]) ((Stage) ((WrappingStage) sequence(11)).inputs[0]).inputs[1];
        assertTrue(content[0] instanceof ContentThumbnailSource && content[1] instanceof ExifThumbnailSource);
        assertTrue(((WrappingStage) sequence(10)).inputs[0] instanceof TranscodeStage);
        assertTrue(((WrappingStage) sequence(12)).inputs[0] instanceof MediaThumbnailStage);
        // Indexes 13 to 15 map to slots 0 to 2 by subtracting 13; each puts an EXIF source first
        // and sits on a transcode stage fed by its own fetch.
        Object[] fetches = new Object[3];
        for (int index : new int[]{13, 14, 15}) {
            Stage thumbnails = (Stage) ((WrappingStage) sequence(index)).inputs[0];
            assertTrue(((ThumbnailSource[]) thumbnails.inputs[1])[0] instanceof ExifThumbnailSource);
            fetches[index - 13] = ((EncodedSequence) ((TranscodeStage) thumbnails.inputs[0]).inputs[0]).inputs[0];
        }
        assertTrue(fetches[0] instanceof ContentFetchStage);
        // Resource and asset fetches differ in their third input, which holds Resources or an
        // AssetManager.
        assertTrue(((ResourceFetchStage) fetches[1]).inputs[2] instanceof android.content.res.Resources);
        assertTrue(((ResourceFetchStage) fetches[2]).inputs[2] instanceof android.content.res.AssetManager);
        DecodeStage dataUri = (DecodeStage) ((WrappingStage) sequence(16)).inputs[0];
        // The data-uri decode stage has downsampling on in its handoff even with the factory
        // defaults.
        assertEquals(true, ((HandoffStage) dataUri.inputs[6]).inputs[1]);
    }

    private static ComponentHolder holder(Context context) {
        // Each holder wraps a component built for the given context and is updated once before
        // use.
        ComponentHolder holder = new ComponentHolder(() -> new AppComponent(context));
        holder.update();
        return holder;
    }

    @Test
    public void diskCacheIsBuiltOnceUnderTheCacheFolder() {
        LazyDiskCacheProvider provider = new LazyDiskCacheProvider(holder(context));
        // The cache lives in image_manager_disk_cache under the context's cache folder, which is
        // created on first use, and is capped at 262144000 bytes, that is 250 * 1024 * 1024.
        DiskCacheBuilder cache = (DiskCacheBuilder) provider.getDiskCache();
        assertEquals(new File(context.getCacheDir(), "image_manager_disk_cache"), cache.directory);
        assertTrue(cache.directory.isDirectory());
        assertEquals(262144000L, cache.maxSize);
        // A second call returns the same instance, so the cache is built only once.
        assertSame(cache, provider.getDiskCache());
    }

    @Test
    public void unusableCacheFolderGivesANoopCache() throws Exception {
        File plainFile = File.createTempFile("cache", "file");
        // Reporting a regular file as the cache folder makes the subfolder impossible to create,
        // and the provider then falls back to a no-op cache instead of failing.
        Context broken = new ContextWrapper(context) {
            @Override
            public File getCacheDir() {
                return plainFile;
            }
        };
        LazyDiskCacheProvider provider = new LazyDiskCacheProvider(holder(broken));
        assertTrue(provider.getDiskCache() instanceof NoopDiskCache);
    }

    @Test
    public void providerValueIsMemoised() {
        int[] calls = new int[1];
        // The counter shows that the wrapped provider runs only on the first get; later calls
        // return the stored value.
        LazyDiskCacheProvider provider = new LazyDiskCacheProvider((Provider) () -> "value" + ++calls[0]);
        assertEquals("value1", provider.get());
        assertEquals("value1", provider.get());
        assertEquals(1, calls[0]);
        // A provider that yields null makes get throw a NullPointerException.
        assertThrows(NullPointerException.class, () -> new LazyDiskCacheProvider((Provider) () -> null).get());
    }

    @Test
    public void longKeyIsDigestedAfterTheKeyBytes() throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        // The key bytes go into the digest first, then the long as eight big-endian bytes, so 1L
        // adds seven zero bytes and then a one.
        new LongDigestKey().update(new byte[]{9}, 1L, digest);
        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        expected.update(new byte[]{9, 0, 0, 0, 0, 0, 0, 0, 1});
        assertArrayEquals(expected.digest(), digest.digest());
    }

    @Test
    public void bufferIsRewound() {
        ByteBuffer buffer = ByteBuffer.allocate(4);
        buffer.putInt(7);
        // putInt moves the position to 4, and rewindAndGet resets it to 0.
        assertEquals(0, ((ByteBuffer) new LongDigestKey(buffer).rewindAndGet()).position());
    }

    /**
     * Draws a solid red 20 by 20 bitmap through the drawable into a new, initially transparent
     * bitmap of the same size, optionally rounded with radius 10.
     */
    private static Bitmap drawn(boolean rounded) {
        Bitmap source = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        BitmapShaderDrawable drawable = new BitmapShaderDrawable(RuntimeEnvironment.getApplication().getResources(), source, null);
        drawable.setBounds(0, 0, 20, 20);
        drawable.roundingEnabled = rounded;
        drawable.radius = 10;
        Bitmap target = Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888);
        drawable.draw(new Canvas(target));
        return target;
    }

    @Test
    public void bitmapIsDrawnWithRoundedCorners() {
        Bitmap rounded = drawn(true);
        // With the radius at half the side, the corner pixel lies outside the rounded shape and
        // stays transparent while the centre is painted; without rounding, the corner is painted
        // too.
        assertEquals(Color.RED, rounded.getPixel(10, 10));
        assertEquals(0, Color.alpha(rounded.getPixel(0, 0)));
        assertEquals(Color.RED, drawn(false).getPixel(0, 0));
    }

    @Test
    public void alphaAndColorFilterReachThePaint() {
        BitmapShaderDrawable drawable = new BitmapShaderDrawable(context.getResources(), Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888), null);
        drawable.setAlpha(100);
        // Alpha and the color filter are forwarded to the drawable's paint, the filter by
        // reference.
        assertEquals(100, drawable.paint.getAlpha());
        android.graphics.ColorFilter filter = new android.graphics.PorterDuffColorFilter(Color.BLUE, android.graphics.PorterDuff.Mode.SRC_IN);
        drawable.setColorFilter(filter);
        assertSame(filter, drawable.paint.getColorFilter());
    }

    @Test
    public void bitmapIsCompressedToJpegBytes() {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        BitmapJpegRequest request = new BitmapJpegRequest(new File("unused.jpg"), bitmap, new ImageOptions(80), 0, 0);
        // encodeJpeg compresses into a memory stream whose first bytes are the JPEG start-of-image
        // marker 0xFF 0xD8, and the target file is not created.
        byte[] bytes = ((ByteArrayOutputStream) request.encodeJpeg(context.getContentResolver(), new RequestContext())).toByteArray();
        assertEquals((byte) 0xFF, bytes[0]);
        assertEquals((byte) 0xD8, bytes[1]);
        assertFalse(new File("unused.jpg").exists());
    }

    @Test
    public void lruCacheEvictsTheLeastRecentlyUsed() {
        java.util.List<Object> removed = new java.util.ArrayList<>();
        // The limit is 3, measured in string length, and every removal is recorded by its key.
        SizeLimitedCache cache = new SizeLimitedCache(3) {
            @Override
            public int sizeOf(Object value) {
                return ((String) value).length();
            }

            @Override
            public void entryRemoved(Object key, Object value) {
                removed.add(key);
            }
        };
        assertNull(cache.put("a", "x"));
        cache.put("b", "y");
        assertEquals("x", cache.get("a"));
        // Reading a just before makes b the least recently used, so adding zz (total 1 + 1 + 2 =
        // 4) evicts b and brings the size back to 3.
        cache.put("c", "zz");
        assertNull(cache.get("b"));
        assertEquals("x", cache.get("a"));
        // Replacing a returns the old value and also reports a as removed.
        assertEquals("x", cache.put("a", "w"));
        // d alone is four characters, above the limit of 3, and d itself is the entry reported
        // removed.
        assertNull(cache.put("d", "long"));
        assertEquals(java.util.Arrays.asList("b", "a", "d"), removed);
        // Trimming to 0 evicts everything still held, c included.
        cache.trimToSize(0);
        assertEquals(0, cache.size);
        assertNull(cache.get("c"));
    }

    @Test
    public void firstExceptionIsRethrownAfterItsDeadline() {
        // The no-argument constructor is used here only as an exception recorder.
        SizeLimitedCache holder = new SizeLimitedCache();
        Exception first = new Exception("first");
        Exception second = new Exception("second");
        // Robolectric's SystemClock.sleep advances the simulated clock, so the second exception
        // arrives at 100 ms and the third at 250 ms; at the third the first is thrown, with only
        // the third attached as suppressed.
        holder.recordException(first);
        android.os.SystemClock.sleep(100);
        holder.recordException(second);
        android.os.SystemClock.sleep(150);
        Exception third = new Exception("third");
        Exception thrown = assertThrows(Exception.class, () -> holder.recordException(third));
        assertSame(first, thrown);
        assertArrayEquals(new Throwable[]{third}, first.getSuppressed());
        // After that throw, recording starts over, so a new exception does not throw.
        holder.recordException(new Exception("again"));
    }

    @Test
    public void sharedInstanceIsOne() {
        // getInstance hands out a single shared object, and the default options have kind 0.
        assertSame(SharedInstanceHolder.getInstance(), SharedInstanceHolder.getInstance());
        assertEquals(0, SharedInstanceHolder.DEFAULT_OPTIONS.kind);
    }
}
