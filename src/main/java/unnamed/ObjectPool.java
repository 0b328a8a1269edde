/*
 * Bundles many unrelated callbacks, factories and stream helpers on one object whose single value
 * field holds whatever each role needs: an AssetManager, a handler, a popup, a map of encoded
 * images, an InputStream, a ByteArrayOutputStream and more. Which methods work therefore depends
 * on what a constructor stored in value, or for the int constructor, on the code passed to its
 * switch. A static free list lets instances be obtained and released, reusing value as the link
 * between pooled entries. The writer methods emit tag and length headers plus content into a
 * ByteArrayOutputStream, and the count methods compute the matching sizes. The map methods share
 * this object's monitor and close images outside it where they can.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;

import expo.modules.imagemanipulator.CropRect;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class ObjectPool implements PageListener, CompletionCallback, LoaderFactory, AssetSourceFactory,
        MenuHoverListener, CacheTracker, InstanceFactory, ByteReader, BitmapTransformation, InstanceProvider,
        ErrorCallback {
    /**
     * Head of the free list; each pooled instance's value points to the next one, and the last
     * holds null.
     */
    public static ObjectPool poolHead = null;
    /**
     * Count of pooled instances, kept between 0 and 5 under poolLock.
     */
    public static int poolSize = 0;

    /**
     * Fallback for the default branch of the int constructor when the reflective lookup fails.
     */
    public static final BasicInfoFactory defaultSchema = new BasicInfoFactory(1);
    public static final Object poolLock = new Object();
    /**
     * Each method casts this to the type it needs, so calling a method that doesn't match what was
     * stored throws ClassCastException. While pooled it holds the next pooled instance instead.
     */
    public Object value;

    /**
     * Pops the head and clears its value so the caller starts empty; with an empty list a fresh
     * instance is made.
     */
    public static ObjectPool obtain() {
        synchronized (poolLock) {
            ObjectPool objectPool = poolHead;
            if (objectPool != null) {
                poolHead = (ObjectPool) objectPool.value;
                objectPool.value = null;
                poolSize--;
                return objectPool;
            }
            return new ObjectPool();
        }
    }

    // Keeps at most five released instances for reuse.
    public void release() {
        synchronized (poolLock) {
            // With five already pooled, this instance is not linked and its value stays as it was.
            if (poolSize < 5) {
                poolSize++;
                ObjectPool objectPool = poolHead;
                // The old head, null when the list is empty, replaces whatever value held.
                this.value = objectPool;
                poolHead = this;
            }
        }
    }

    public ObjectPool(String[] values) {
        // getClass throws NullPointerException for a null array before anything is stored.
        values.getClass();
        value = values;
    }

    public ObjectPool(Object obj) {
        this.value = obj;
    }

    public ObjectPool() {
    }

    @Override
    public ResourceLoader createLoader(ContainerSource containerSource) {
        // value must be an AssetManager; this instance is passed as the third argument and also
        // implements createAssetFetcher below.
        return new AssetLoader((AssetManager) value, 0, this);
    }

    public int getSize() {
        // Delegates through the ItemSource held in value, as getItemCount does below.
        return ((ItemSource) value).delegate.getSize();
    }

    public Completion pollCompletion() {
        // Reads the current completion from the CompletionRef without writing to it.
        return (Completion) ((CompletionRef) value).load();
    }

    public void setException(Exception e) {
        SettablePromise promise = (SettablePromise) value;
        FailureResult failure = new FailureResult(e);
        // complete runs only when casValue succeeds against an expected null; otherwise nothing
        // further happens here.
        if (AbstractPromise.ATOMIC.casValue(promise, null, failure)) {
            AbstractPromise.complete(promise);
        }
    }

    public void pushCompletion(Completion completion) {
        completion.getClass();
        CompletionRef completionRef = (CompletionRef) value;
        Object current;
        Object next;
        // Repeats with a fresh load whenever compareAndSet returns false, so next is always
        // computed from the value being replaced.
        do {
            current = completionRef.load();
            Completion currentCompletion = (Completion) current;
            next = currentCompletion;
            // An empty slot takes the new completion outright.
            if (next instanceof EmptyCompletion || Objects.equals(next, CompletionMarkers.NONE)) {
                next = completion;
            } else if (next instanceof OrderedCompletion) {
                // Higher order wins: with order 3 stored, a new order 5 replaces it, while another
                // order 3 leaves it in place.
                if (completion.order > currentCompletion.order) {
                    next = completion;
                }
            } else if (!(next instanceof FinalCompletion)) {
                Unreachable.fail();
                return;
            }
            // Null is stored as NullSentinel.INSTANCE, so both sides of compareAndSet use that
            // sentinel in place of null.
            NullSentinel sentinel = NullSentinel.INSTANCE;
            if (current == null) {
                current = sentinel;
            }
            if (next == null) {
                next = sentinel;
            }
        } while (!completionRef.compareAndSet(current, next));
    }

    /**
     * Both writer factories wrap the same ByteArrayOutputStream held in value.
     */
    public CodedOutput newCodedOutput() {
        return new CodedOutput((ByteArrayOutputStream) value);
    }

    public StreamOutput newStreamOutput() {
        return new StreamOutput((ByteArrayOutputStream) value);
    }

    /**
     * Counts the bytes writeVarint32 emits: one below 128, otherwise a count byte plus one per
     * big-endian byte; 200 gives 2, 300 gives 3.
     */
    public static int countBytes(int i) {
        if (i < 128) {
            return 1;
        }
        int length = 2;
        while (true) {
            i >>>= 8;
            if (i == 0) {
                return length;
            }
            length++;
        }
    }

    /**
     * Counts the bytes writeLengthHeader emits: one below 31, otherwise one plus one per 7-bit
     * group; 31 gives 2 and 200 gives 3.
     */
    public static int countVarint(int byteLength) {
        if (byteLength < 31) {
            return 1;
        }
        int length = 2;
        while (true) {
            byteLength >>>= 7;
            if (byteLength == 0) {
                break;
            }
            length++;
        }
        return length;
    }

    /**
     * Size of a field as writeBytesField writes it: length header, optional tag byte and content;
     * a 200-byte array with tag gives 2 + 1 + 200 = 203.
     */
    public static int countBytesWithFlag(int byteLength, boolean withTag) {
        int length = countBytes(byteLength);
        if (withTag) {
            length++;
        }
        return length + byteLength;
    }

    public void writeByte(int i) throws IOException {
        ((ByteArrayOutputStream) value).write(i);
    }

    public void writeBytes(byte[] bytes, int offset, int length) throws IOException {
        ((ByteArrayOutputStream) value).write(bytes, offset, length);
    }

    // Short form below 128, otherwise a byte count followed by the big-endian length.
    public void writeVarint32(int byteLength) throws IOException {
        if (byteLength < 128) {
            writeByte(byteLength);
            return;
        }
        // Fills buffer from the end, one low byte per pass; once nothing is left, 0x80 plus the
        // byte count goes just before the last byte stored. For 300 this gives buffer[4]=0x2C,
        // buffer[3]=0x01, buffer[2]=0x82, and three bytes are written from index 2.
        int end = 5;
        byte[] buffer = new byte[5];
        while (true) {
            int pos = end - 1;
            buffer[pos] = (byte) byteLength;
            byteLength >>>= 8;
            if (byteLength == 0) {
                end -= 2;
                buffer[end] = (byte) ((5 - pos) | 0x80);
                writeBytes(buffer, end, 6 - pos);
                return;
            }
            end = pos;
        }
    }

    public void writeMessages(Encodable[] encodables) throws IOException {
        // Each element is encoded with its tag, back to back with no separator.
        for (Encodable encodable : encodables) {
            encodable.toPrimitive().encode(this, true);
        }
    }

    public void writeBytesField(int tag, boolean withTag, byte[] byteArray) throws IOException {
        writeTag(tag, withTag);
        writeVarint32(byteArray.length);
        writeBytes(byteArray, 0, byteArray.length);
    }

    public void writeMessageSet(boolean withTag, int tag, Encodable[] msg) throws IOException {
        writeTag(tag, withTag);
        // 0x80 opens content of unstated length; the two zero bytes after the children close it.
        writeByte(128);
        writeMessages(msg);
        writeByte(0);
        writeByte(0);
    }

    // Tag numbers of 31 and above use the multi-byte form.
    public void writeLengthHeader(int tag, int length) throws IOException {
        if (length < 31) {
            writeByte(tag | length);
            return;
        }

        byte[] bytes = new byte[6];
        int pos = 5;

        // The last byte holds the low seven bits with its high bit clear, and the loop prepends
        // higher groups with the high bit set; for 200 the output is tag|0x1f, 0x81, 0x48.
        bytes[5] = (byte) (length & 0x7f);

        while (length > 0x7f) {
            length >>>= 7;
            pos--;
            bytes[pos] = (byte) ((length & 0x7f) | 0x80);
        }

        pos--;
        // The low five bits of the first byte are all forced to 1 to signal the long form.
        bytes[pos] = (byte) ((tag) | 0x1f);

        writeBytes(bytes, pos, 6 - pos);
    }

    @Override
    public ResourceFetcher createAssetFetcher(AssetManager assetManager, String path) {
        // Makes a new fetcher for the given path on each call; value is not used.
        return new AssetFileFetcher(assetManager, path, 1);
    }

    public void writeTag(int tag, boolean withTag) throws IOException {
        // With withTag false nothing is written and the content follows directly.
        if (withTag) {
            writeByte(tag);
        }
    }

    public void writeMessages(Primitive[] primitives) throws IOException {
        for (Primitive primitive : primitives) {
            primitive.encode(this, true);
        }
    }

    public boolean onCommand(int i, int i2, Bundle bundle) {
        return false;
    }

    @Override
    public void onComplete() {
        MainHandler handler = (MainHandler) value;

        // Posting runs the follow-up on the handler's thread rather than the caller's.
        handler.post(new HandlerTask(handler, 1));
    }

    @Override
    public void onStateChanged(int i) {
    }

    @Override
    public void onItemHoverExit(MenuModel menu, MenuItem item) {
        CascadingPopup popup = (CascadingPopup) value;

        // Cancels the delayed runnable onItemHoverEnter posted with this menu as its token.
        popup.hoverHandler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onItemHoverEnter(MenuModel menu, MenuEntry entry) {
        CascadingPopup popup = (CascadingPopup) value;
        Handler hoverHandler = popup.hoverHandler;
        // A null token removes every pending callback and message, so only the latest hover can
        // fire.
        hoverHandler.removeCallbacksAndMessages(null);
        ArrayList showingMenus = popup.showingMenus;
        int size = showingMenus.size();
        int i = 0;
        // Finds the menu in showingMenus by identity, leaving -1 when it is not shown; then
        // nothing is posted.
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((ShownMenu) showingMenus.get(i)).menu) {
                break;
            } else {
                i++;
            }
        }
        if (i != -1) {
            // The menu shown after this one, or null when this is the last.
            ShownMenu nextMenu = null;
            int nextIndex = i + 1;
            if (nextIndex < showingMenus.size()) {
                nextMenu = (ShownMenu) showingMenus.get(nextIndex);
            }
            // Runs 200 ms later, tokened by menu so a hover exit on the same menu can cancel it.
            hoverHandler.postAtTime(new HoverRunnable(this, nextMenu, entry, menu), menu, SystemClock.uptimeMillis() + 200);
        }
    }

    @Override
    public Object get() {
        Context context = (Context) ((ContextHolder) value).context;

        // Builds a new container on each call from the context in the ContextHolder.
        return new AppContainer(context, new SplashViewProvider(), new ClientConfig(4), 14);
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        try {
            CropRect rect = (CropRect) value;
            // Origin and size are each checked against the bitmap's width and height; a failure
            // throws IndexedException(23), which the catch rethrows unchanged.
            if (!(rect.getOriginX() <= bitmap.getWidth()) || !(rect.getOriginY() <= bitmap.getHeight())
                    || !(rect.getWidth() <= bitmap.getWidth()) || !(rect.getHeight() <= bitmap.getHeight())) {
                throw new IndexedException(23);
            }
            // The int casts truncate fractional coordinates toward zero.
            return Bitmap.createBitmap(bitmap, (int) rect.getOriginX(), (int) rect.getOriginY(),
                    (int) rect.getWidth(), (int) rect.getHeight());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onScrolled(int i, float offset) {
    }

    @Override
    public void onSelected(int i) {
    }

    @Override
    public void onCacheHit(Object obj) {
        // The cast and getClass are the only effects here and in the two cache callbacks below: a
        // key of another type or a null tracker throws, and nothing else happens.
        ImageCacheKey key = (ImageCacheKey) obj;
        ((StatsTracker) value).getClass();
    }

    @Override
    public void onError(Exception e) {
        Handler handler = ((MainHandler) value);
        // The exception travels with the posted runnable and is handled on the handler's thread.
        handler.post(new IndexedRunnable(handler, 19, e));
    }

    @Override
    public void onCacheMiss(Object obj) {
        ImageCacheKey key = (ImageCacheKey) obj;
        ((StatsTracker) value).getClass();
    }

    @Override
    public void onCachePut(Object obj) {
        ImageCacheKey key = (ImageCacheKey) obj;
        ((StatsTracker) value).getClass();
    }

    @Override
    public Object create() {
        ArgumentBundle bundle = (ArgumentBundle) value;

        // Arguments follow the bundle's fields in order, first through seventh.
        return new CompositeValue((ValueSupplier) bundle.first, (ValueSupplier) bundle.second,
                (ValueSupplier) bundle.third, (ValueSupplier) bundle.fourth, (ValueMapper) bundle.fifth,
                (ValueMapper) bundle.sixth, (ValueSink) bundle.seventh);
    }

    public int getItemCount() {
        return ((ItemSource) value).delegate.getItemCount();
    }

    public synchronized void logCount() {
        HashMap map = (HashMap) value;
        // Synchronized on the same monitor as the map operations below.
        DebugLog.verbose("Count = %d", map.size(), ObjectPool.class);
    }

    @Override
    public int readUnsignedShort() throws EndOfStreamException {
        // Big-endian: bytes 0x12 then 0x34 give 0x1234. Java evaluates the left readByte first,
        // and either read throws at end of stream, so no half value comes back.
        return (readByte() << 8) | readByte();
    }

    @Override
    public short readByte() throws EndOfStreamException {
        try {
            // InputStream.read gives 0 to 255, or -1 at the end, so the short returned is never
            // negative.
            int read = ((InputStream) value).read();
            if (read != -1) {
                return (short) read;
            }
            throw new EndOfStreamException();
        } catch (Throwable thrown) {
            // IOException from the stream and EndOfStreamException both leave unchanged through
            // sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int readFully(int length, byte[] buffer) throws EndOfStreamException {
        try {
            int total = 0;
            int read = 0;
            // Reads until length bytes arrive or the stream ends; a stream holding 3 bytes asked
            // for 10 returns 3.
            while (total < length) {
                read = ((InputStream) value).read(buffer, total, length - total);
                if (read == -1) {
                    break;
                }
                total += read;
            }
            // Throws only when nothing was read and the last read hit the end; a length of 0 skips
            // the loop and returns 0.
            if (total != 0 || read != -1) {
                return total;
            }
            throw new EndOfStreamException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public long skip(long count) {
        try {
            InputStream inputStream = (InputStream) value;
            // Negative counts skip nothing.
            if (count < 0) {
                return 0L;
            }
            long remaining = count;
            while (remaining > 0) {
                long skipped = inputStream.skip(remaining);
                if (skipped <= 0) {
                    // Fall back to reading a single byte when skip makes no progress.
                    if (inputStream.read() != -1) {
                        skipped = 1;
                    } else {
                        break;
                    }
                }
                remaining -= skipped;
            }
            // Bytes actually passed over: asking for 10 with 4 left returns 4.
            return count - remaining;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void removeEntry(ImageCacheKey key) {
        key.getClass();
        EncodedImageRef image;
        // The map changes under this object's monitor, but the image is closed after the lock is
        // released.
        synchronized (this) {
            image = (EncodedImageRef) ((HashMap) value).remove(key);
        }
        if (image == null) {
            return;
        }
        try {
            image.isValid();
        } finally {
            // The removed image is closed even when isValid throws.
            image.close();
        }
    }

    public synchronized void replaceEntry(ImageCacheKey key, EncodedImageRef value2) {
        key.getClass();
        value2.getClass();
        // An invalid new image is rejected before the map is read.
        Checks.checkArgument(EncodedImageRef.isValidImage(value2));
        EncodedImageRef oldValue = (EncodedImageRef) ((HashMap) value).get(key);
        // With no staged entry for the key there is nothing to replace.
        if (oldValue == null) {
            return;
        }

        // The clones are compared by what get returns; the finally closes both clones and oldValue
        // whatever the outcome.
        SharedReference managedValue1 = SharedReference.cloneOrNull(oldValue.bufferRef);

        SharedReference managedValue2 = SharedReference.cloneOrNull(value2.bufferRef);

        boolean removed = false;
        try {
            // Only drop the staged entry when both wrap the same underlying buffer.
            if (managedValue1 != null && managedValue2 != null && managedValue1.get() == managedValue2.get()) {
                ((HashMap) value).remove(key);
                removed = true;
            }
        } finally {
            SharedReference.closeSafely(managedValue2);
            SharedReference.closeSafely(managedValue1);
            oldValue.close();
        }
        if (removed) {
            // Logs only after an actual removal.
            logCount();
        }
    }

    public void clearAll() {
        ArrayList list;
        synchronized (this) {
            // Copies and clears under the lock, then closes each image outside it, skipping null
            // entries.
            list = new ArrayList<>(((HashMap) value).values());
            ((HashMap) value).clear();
        }
        for (int i = 0; i < list.size(); i++) {
            EncodedImageRef image = (EncodedImageRef) list.get(i);
            if (image != null) {
                image.close();
            }
        }
    }

    public EncodedImageRef getEntry(UriCacheKey key) {
        synchronized (this) {
            EncodedImageRef image = (EncodedImageRef) ((HashMap) value).get(key);
            // A valid entry is handed out through cloneOrNull rather than as the map's own
            // reference.
            if (image != null) {
                // Locks this first, then the image.
                synchronized (image) {
                    if (EncodedImageRef.isValidImage(image)) {
                        return EncodedImageRef.cloneOrNull(image);
                    }
                    ((HashMap) value).remove(key);
                    Object[] args = {System.identityHashCode(image), key.uri, System.identityHashCode(key)};
                    DebugLog.warn(ObjectPool.class, "Found closed reference %d for key %s (%d)", args);
                }
                return null;
            }
            return null;
        }
    }

    public NodeInfo getLeft(int i) {
        // No nodes are exposed; getRight likewise returns null.
        return null;
    }

    public NodeInfo getRight(int i) {
        return null;
    }

    public ObjectPool(int i) {
        // The code chooses what value holds, matching the methods that cast it: 18 gives the
        // CompletionRef used by pushCompletion and pollCompletion, 23 a deque, 24 a concurrent
        // map.
        switch (i) {
            case 4:
                // API level 26 and above gets its own node provider; both receive this instance.
                if (Build.VERSION.SDK_INT >= 26) {
                    this.value = new NodeProviderApi26(this);
                } else {
                    this.value = new NodeProviderLegacy(this);
                }
                break;
            case 10:
                this.value = new AtomicReference();
                break;
            case 11:
                this.value = new CopyOnWriteArrayList();
                break;
            case 15:
                TimeUnit.MINUTES.getClass();
                this.value = new ScheduledPool(TaskScheduler.INSTANCE);
                break;
            case 18:
                this.value = new CompletionRef(CompletionMarkers.NONE);
                break;
            case 23:
                this.value = new ArrayDeque();
                break;
            case 24:
                this.value = new ConcurrentHashMap();
                break;
            default:
                InfoFactory schema;
                // Loads the descriptor factory by reflection, falling back to defaultSchema if the
                // class, method or call fails.
                try {
                    Class<?> messageSchema = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    Method getInstance = messageSchema.getDeclaredMethod("getInstance");
                    schema = (InfoFactory) getInstance.invoke(null);
                } catch (Exception e) {
                    schema = ObjectPool.defaultSchema;
                }
                CompositeInfoFactory instance = new CompositeInfoFactory();
                // GENERATED is listed first, then the factory found above.
                instance.factories = new InfoFactory[]{BasicInfoFactory.GENERATED, schema};
                this.value = instance;
                break;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
