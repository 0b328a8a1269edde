/*
 * Tests for ObjectPool, whose constructor argument decides its role: a static free list of
 * instances, an ASN.1 writer over an output stream, a byte reader over an input stream, a staging
 * map of encoded images, completion and promise state, main-thread callbacks, a menu hover
 * listener, and factories or providers picked by an int code. Several tests also use the helper
 * types directly, such as CharArrayValue, NonNullBitmapPool and the module event emitter. Each
 * test object gets a fresh output stream, writer and fake JS runtime; only the free list is
 * static, so that test resets it first.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeProvider;

import expo.modules.imagemanipulator.CropRect;
import expo.modules.kotlin.jni.JavaScriptModuleObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class ObjectPoolTest {
    /**
     * Casts each int to a byte, so bytes above 0x7F can be written as plain hex literals.
     */
    static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * The writer appends to the buffer above, so byte checks see everything written so far in the
     * current test.
     */
    final ObjectPool writer = new ObjectPool(out);

    @Test
    public void freeListKeepsAtMostFive() {
        // The free list is static and survives across tests, so it is emptied before counting.
        ObjectPool.poolHead = null;
        ObjectPool.poolSize = 0;
        List released = new ArrayList();
        // Six instances are released; the first one holds a value. The list keeps at most five, so
        // the sixth release is dropped and the size stops at 5.
        for (int i = 0; i < 6; i++) {
            ObjectPool pool = i == 0 ? new ObjectPool((Object) "stale") : new ObjectPool();
            released.add(pool);
            pool.release();
        }
        assertEquals(5, ObjectPool.poolSize);
        // The list is last in, first out: the fifth release comes back first with a null value,
        // and five obtains run down to the first release, leaving the head null.
        ObjectPool first = ObjectPool.obtain();
        assertSame(released.get(4), first);
        assertNull(first.value);
        assertSame(released.get(3), ObjectPool.obtain());
        ObjectPool.obtain();
        ObjectPool.obtain();
        assertSame(released.get(0), ObjectPool.obtain());
        assertNull(ObjectPool.poolHead);
    }

    @Test
    public void asnLengthsTagsAndIndefiniteSets() throws Exception {
        // 300 needs the long length form: 0x82 says two bytes follow, then 0x01 0x2C. 5 fits in
        // one byte. Tag 200 is too large for five bits, so 0x80|0x1F = 0x9F is followed by 200 in
        // base 128 as 0x81 0x48.
        writer.writeVarint32(300);
        writer.writeVarint32(5);
        writer.writeLengthHeader(0x80, 200);
        // Indefinite-length set: 0x30 0x80, then the element (tag 0x1E, length 4, UTF-16 "AB"),
        // closed by 0x00 0x00; the null then adds 0x05 0x00.
        writer.writeMessageSet(true, 0x30, new Encodable[] {new CharArrayValue("AB".toCharArray())});
        writer.writeMessages(new Primitive[] {AsnNull.INSTANCE});
        assertArrayEquals(bytes(0x82, 0x01, 0x2C, 0x05, 0x9F, 0x81, 0x48,
                0x30, 0x80, 0x1E, 0x04, 0x00, 0x41, 0x00, 0x42, 0x00, 0x00, 0x05, 0x00), out.toByteArray());
        // Sizes match the bytes above: 3 for length 300, 3 for tag 200 and 1 for tag 30. 202 is
        // 200 plus the two length bytes 0x81 0xC8.
        assertEquals(3, ObjectPool.countBytes(300));
        assertEquals(3, ObjectPool.countVarint(200));
        assertEquals(1, ObjectPool.countVarint(30));
        assertEquals(202, ObjectPool.countBytesWithFlag(200, false));
    }

    @Test
    public void bmpStringValue() throws Exception {
        CharArrayValue value = new CharArrayValue("ABCDE".toCharArray());
        // With false, no tag byte is written: just length 10, then each char as two big-endian
        // bytes. With the tag byte included, encodedSize is 1 + 1 + 10 = 12.
        value.writeTo(writer, false);
        assertArrayEquals(bytes(0x0A, 0, 0x41, 0, 0x42, 0, 0x43, 0, 0x44, 0, 0x45), out.toByteArray());
        assertEquals(12, value.encodedSize(true));
        assertEquals(new CharArrayValue("ABCDE".toCharArray()), value);
        assertNotEquals(AsnNull.INSTANCE, value);
        assertEquals(611, new CharArrayValue(new char[] {'a'}).hashCode());
        assertEquals("ABCDE", value.toString());
    }

    @Test
    public void assetLoaderAndHeaderReader() throws Exception {
        ResourceLoader loader = new ObjectPool(RuntimeEnvironment.getApplication().getAssets()).createLoader(null);
        assertTrue(loader.handles(android.net.Uri.parse("file:///android_asset/fonts/a.ttf")));
        assertFalse(loader.handles(android.net.Uri.parse("file:///sdcard/a.ttf")));
        assertEquals("fonts/a.ttf", ((AssetFileFetcher) loader.buildFetcher(android.net.Uri.parse("file:///android_asset/fonts/a.ttf"))).path);
        ObjectPool reader = new ObjectPool(new ByteArrayInputStream(bytes(0xFF, 0xD8, 1, 2, 3, 4, 5)));
        // Reads big-endian, so 0xFF 0xD8 gives 0xFFD8; skip(2) then passes over 1 and 2.
        assertEquals(0xFFD8, reader.readUnsignedShort());
        assertEquals(2, reader.skip(2));
        byte[] buffer = new byte[4];
        // Only three bytes remain, so readFully returns 3 rather than failing, and a later skip at
        // the end returns 0.
        assertEquals(3, reader.readFully(4, buffer));
        assertEquals(0, reader.skip(5));
        // At the end of the stream, readByte throws, and so does readFully when it gets no bytes
        // at all.
        assertThrows(EndOfStreamException.class, reader::readByte);
        assertThrows(EndOfStreamException.class, () -> reader.readFully(1, buffer));
    }

    @Test
    public void stagingAreaClonesAndDropsEntries() {
        // Staging map from UriCacheKey to encoded image references; lookups use equal keys, not
        // the same key object.
        ObjectPool staging = new ObjectPool(new HashMap());
        UriCacheKey key = new UriCacheKey("a");
        SharedReference buffer = new SharedReference("bytes");
        EncodedImageRef image = new EncodedImageRef(buffer);
        ((HashMap) staging.value).put(key, image);
        // getEntry returns a clone that shares the buffer, which raises its count to 2; closing
        // the clone gives its share back.
        EncodedImageRef clone = staging.getEntry(new UriCacheKey("a"));
        assertSame("bytes", clone.bufferRef.get());
        assertEquals(2, buffer.count[0]);
        clone.close();
        // Replacing with a reference to the same buffer removes the stored entry and leaves the
        // map empty.
        staging.replaceEntry(key, new EncodedImageRef(SharedReference.cloneOrNull(buffer)));
        assertTrue(((HashMap) staging.value).isEmpty());
        ((HashMap) staging.value).put(key, image);
        image.close();
        // An entry whose reference is already closed comes back as null and is removed from the
        // map.
        assertNull(staging.getEntry(key));
        assertTrue(((HashMap) staging.value).isEmpty());
        EncodedImageRef other = new EncodedImageRef(new SharedReference("x"));
        ((HashMap) staging.value).put(key, other);
        // clearAll closes every stored reference, so the image left in the map is no longer valid.
        staging.clearAll();
        assertFalse(other.isValid());
    }

    @Test
    public void completionsReplaceByOrderUntilFinal() {
        // Int 18 gives completion state; before any push, polling returns the NONE marker.
        ObjectPool state = new ObjectPool(18);
        assertSame(CompletionMarkers.NONE, state.pollCompletion());
        state.pushCompletion(new OrderedCompletion("a", 2));
        // "b" has a lower order (1) than "a" (2), so it does not replace it.
        state.pushCompletion(new OrderedCompletion("b", 1));
        assertEquals("a", ((OrderedCompletion) state.pollCompletion()).value);
        FinalCompletion end = new FinalCompletion(null);
        state.pushCompletion(end);
        // Once a final completion is stored, later ordered pushes are ignored, even with order 9.
        state.pushCompletion(new OrderedCompletion("c", 9));
        assertSame(end, state.pollCompletion());
        ObjectPool odd = new ObjectPool(new CompletionRef(new Completion(0)));
        // State that holds a plain Completion rejects any further push with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> odd.pushCompletion(new Completion(1)));
    }

    @Test
    public void futureFailsOnceAndCallbacksRunOnMainThread() throws Exception {
        SettablePromise promise = new SettablePromise();
        // Both holders share one promise, and only the first exception sticks.
        new ObjectPool(promise).setException(new Exception("first"));
        new ObjectPool(promise).setException(new Exception("second"));
        ExecutionException failure = assertThrows(ExecutionException.class, promise::get);
        assertEquals("first", failure.getCause().getMessage());
        List calls = new ArrayList();
        ObjectPool callbacks = new ObjectPool(new MainHandler(new CompletionCallback() {
            public void onComplete() {
                calls.add("done");
            }

            public void onError(Exception e) {
                calls.add(e.getMessage());
            }
        }));
        // The callbacks are posted to the main looper, so nothing runs until it is drained; then
        // they run in posting order.
        callbacks.onComplete();
        callbacks.onError(new Exception("bad"));
        assertTrue(calls.isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("done", "bad"), calls);
    }

    @Test
    public void menuHoverOpensSubmenuAfterDelay() {
        CascadingPopup popup = new CascadingPopup(new Handler(Looper.getMainLooper()));
        MenuModel menu = new MenuModel();
        MenuModel next = new MenuModel();
        next.open = true;
        // Two menus are showing, and the second is open after the hovered one.
        popup.showingMenus.add(new ShownMenu(menu));
        popup.showingMenus.add(new ShownMenu(next));
        MenuModel sub = new MenuModel();
        ObjectPool listener = new ObjectPool(popup);
        listener.onItemHoverEnter(menu, new MenuEntry(sub, null));
        // The submenu opens only after a full 200 ms: at 199 ms it is still closed. Opening it
        // also closes the menu that followed the hovered one.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(199, TimeUnit.MILLISECONDS);
        assertFalse(sub.open);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MILLISECONDS);
        assertTrue(sub.open);
        assertFalse(next.open);
        MenuModel later = new MenuModel();
        listener.onItemHoverEnter(menu, new MenuEntry(later, null));
        // Leaving the item before the delay ends cancels the pending open, so even a full second
        // later the menu stays closed.
        listener.onItemHoverExit(menu, null);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertFalse(later.open);
    }

    @Test
    public void accessibilityProviderHasNoNodes() {
        // Int 4 gives a provider that performs no action and returns no nodes or focus.
        AccessibilityNodeProvider provider = (AccessibilityNodeProvider) new ObjectPool(4).value;
        assertTrue(provider instanceof NodeProviderApi26);
        assertFalse(provider.performAction(1, 16, new Bundle()));
        assertNull(provider.createAccessibilityNodeInfo(1));
        assertNull(provider.findFocus(1));
    }

    @Test
    public void cropTransformChecksBounds() {
        CropRect rect = new CropRect();
        rect.originX = 2;
        rect.originY = 1;
        rect.width = 3;
        rect.height = 4;
        // Crop x 2 to 5 and y 1 to 5 both fit inside 10 by 10, so the result is 3 by 4.
        Bitmap cropped = new ObjectPool(rect).transform(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888));
        assertEquals(3, cropped.getWidth());
        assertEquals(4, cropped.getHeight());
        rect.width = 11;
        // Width 11 from x 2 reaches 13, past the 10-pixel width, so the crop is refused with error
        // kind 23.
        IndexedException error = assertThrows(IndexedException.class, () -> new ObjectPool(rect).transform(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)));
        assertEquals(23, error.kind);
    }

    @Test
    public void factoriesAndForwarders() {
        ValueSupplier supplier = () -> 1;
        // Four suppliers and three nulls produce a composite that keeps the suppliers in order, so
        // index 3 is the fourth one passed.
        CompositeValue composite = (CompositeValue) new ObjectPool(new ArgumentBundle(supplier, supplier, supplier, supplier, null, null, null)).create();
        assertSame(supplier, composite.suppliers[3]);
        AppContainer container = (AppContainer) new ObjectPool(new ContextHolder(RuntimeEnvironment.getApplication())).get();
        assertSame(RuntimeEnvironment.getApplication(), container.context);
        assertEquals(4, container.client.kind);
        // The nested source reports the inner list's two items as both size and item count.
        ObjectPool pager = new ObjectPool(new ItemSource(new ItemSource(Arrays.asList("a", "b"))));
        assertEquals(2, pager.getSize());
        assertEquals(2, pager.getItemCount());
    }

    @Test
    public void intConstructorPicksTheValue() {
        // Each int code picks a different backing value; code 0 gives an info factory whose first
        // entry is the generated one, which supports ServiceMessage but not String.
        assertTrue(new ObjectPool(10).value instanceof java.util.concurrent.atomic.AtomicReference);
        assertTrue(new ObjectPool(11).value instanceof java.util.concurrent.CopyOnWriteArrayList);
        assertSame(TaskScheduler.INSTANCE, ((ScheduledPool) new ObjectPool(15).value).scheduler);
        assertTrue(new ObjectPool(23).value instanceof java.util.ArrayDeque);
        assertTrue(new ObjectPool(24).value instanceof java.util.concurrent.ConcurrentHashMap);
        CompositeInfoFactory schema = (CompositeInfoFactory) new ObjectPool(0).value;
        assertSame(BasicInfoFactory.GENERATED, schema.factories[0]);
        assertTrue(schema.isSupported(ServiceMessage.class));
        assertFalse(schema.isSupported(String.class));
    }

    @Test
    public void bitmapPoolReusesReleasedBitmaps() {
        // Pool with config 2, backed by the deque that code 23 gives.
        NonNullBitmapPool pool = new NonNullBitmapPool(new PoolConfig(2), new ObjectPool(23));
        Bitmap bitmap = pool.getBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF00FF00);
        pool.release(bitmap);
        // The released bitmap is handed back and erased to 0; the pool is then empty, so the next
        // request gets a new bitmap.
        Bitmap again = pool.getBitmap(4, 4, Bitmap.Config.ARGB_8888);
        assertSame(bitmap, again);
        assertEquals(0, again.getPixel(0, 0));
        assertNotSame(bitmap, pool.getBitmap(4, 4, Bitmap.Config.ARGB_8888));
    }

    /**
     * Fake runtime that records each emitted event as a [module, name, payload] list and can be
     * marked closed.
     */
    JsRuntime runtime = new JsRuntime();

    ModuleEventEmitter emitter(ModuleHolder holder) {
        // No extra argument and an empty weak reference; the emitter reaches the module only
        // through the holder.
        return new ModuleEventEmitter(holder, null, new WeakReference(null));
    }

    ModuleHolder holder() {
        // Module "Mod" that declares the single event "onChange".
        return new ModuleHolder(new ModuleDefinitionData(new ObjectPool(new String[] {"onChange"})), new ModuleAppContext(runtime), "Mod");
    }

    @Test
    public void moduleEventsReachTheJsObject() {
        ModuleHolder holder = holder();
        // The module's JS object has not been created yet, so the event is dropped without error.
        emitter(holder).dispatchEvent("onChange", Collections.singletonMap("k", 1));
        assertTrue(runtime.events.isEmpty());
        holder.jsObjectLazy.getValue();
        emitter(holder).dispatchEvent("onChange", Collections.singletonMap("k", Arrays.asList(1)));
        Bundle bundle = new Bundle();
        bundle.putString("s", "v");
        // The Bundle arrives as a plain map, like the map payload before it.
        emitter(holder).sendBundleEvent("onChange", bundle);
        assertEquals(Arrays.asList(Arrays.asList("Mod", "onChange", Collections.singletonMap("k", Arrays.asList(1))),
                Arrays.asList("Mod", "onChange", Collections.singletonMap("s", "v"))), runtime.events);
        // An event the module does not declare is rejected, with the name in the message.
        IllegalStateException error = assertThrows(IllegalStateException.class, () -> emitter(holder).dispatchEvent("onOther", null));
        assertEquals("Unsupported event: onOther.", error.getMessage());
    }

    @Test
    public void emitFailureRethrownOnlyWhileModuleObjectLives() {
        ModuleHolder holder = holder();
        JavaScriptModuleObject object = (JavaScriptModuleObject) holder.jsObjectLazy.getValue();
        runtime.closed = true;
        // While the module object is alive, a failed emit on a closed runtime is thrown again.
        assertThrows(IllegalStateException.class, () -> emitter(holder).dispatchEvent("onChange", null));
        object.released = true;
        // Once the object is released, the same failure is swallowed and nothing is recorded.
        emitter(holder).dispatchEvent("onChange", null);
        assertTrue(runtime.events.isEmpty());
    }
}
