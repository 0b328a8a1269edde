/*
 * Exercises the Java side of a Kotlin and coroutine runtime, together with several small
 * collection and value helpers, mostly by calling them directly under Robolectric. Step is a
 * minimal continuation whose body returns its input, and Interceptor records every interception
 * and release, which lets the first tests watch how a continuation caches and releases its
 * intercepted form. runSuspend calls a suspend function with a completion that has an empty
 * context and ignores resumption, so the tests see only results returned without suspending. Later
 * tests cover Result, function references, a one-shot file, a pending task's JSON, composite keys,
 * comparators, iterators over array-backed maps and sets, locale lists and the retry-result
 * coroutines.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.DataSetObserver;
import android.net.Uri;

import java.io.File;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KotlinRuntimeTest {
    /**
     * Minimal continuation that hands its input straight back from invokeSuspend, so the tests see
     * only base-class behavior.
     */
    static class Step extends CoroutineContinuation {
        Step(ResumeHandle completion) {
            super(completion);
        }

        /**
         * This form supplies the execution context explicitly; the one-argument form takes it from
         * the completion.
         */
        Step(ResumeHandle completion, ExecutionContext context) {
            super(completion, context);
        }

        @Override
        public Object invokeSuspend(Object result) {
            return result;
        }
    }

    /**
     * Passes itself as the context of each Step it wraps around an intercepted continuation, and
     * records both interceptions and releases so the tests can count them.
     */
    static class Interceptor implements ResumeInterceptor {
        final List<ResumeHandle> intercepted = new ArrayList<>();
        final List<ResumeHandle> released = new ArrayList<>();

        @Override
        public ResumeHandle interceptContinuation(ResumeHandle continuation) {
            intercepted.add(continuation);
            return new Step(continuation, this);
        }

        @Override
        public void releaseInterceptedContinuation(ResumeHandle continuation) {
            released.add(continuation);
        }
    }

    /**
     * Runs a suspend function with an empty coroutine context and a completion that ignores
     * resumption; the return value is whatever the call produced directly.
     */
    static Object runSuspend(kotlin.jvm.functions.Function1<Continuation<Object>, Object> call) {
        return call.invoke(new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
            }
        });
    }

    @Test
    public void continuationInterceptsOnceAndReleases() {
        Interceptor interceptor = new Interceptor();
        // The outer step has no context of its own, so it inherits the interceptor from its
        // completion.
        Step step = new Step(new Step(null, interceptor));
        assertSame(interceptor, step.getContext());
        ResumeHandle first = step.intercepted();
        // The intercepted continuation is created once and cached: the interceptor saw one request
        // only, for the outer step.
        assertSame(first, step.intercepted());
        assertEquals(Collections.singletonList(step), interceptor.intercepted);
        // Releasing hands the cached wrapper back to the interceptor, and intercepted() then
        // returns CompletedHandle.INSTANCE.
        step.releaseIntercepted();
        assertEquals(Collections.singletonList(first), interceptor.released);
        assertSame(CompletedHandle.INSTANCE, step.intercepted());
    }

    @Test
    public void continuationWithoutInterceptorIsItselfAndNullContextRejected() {
        // A context whose lookup returns null for every key has no interceptor, so intercepted()
        // returns the continuation itself.
        Step step = new Step(null, key -> null);
        assertSame(step, step.intercepted());
        try {
            // With neither an explicit context nor a completion, getContext throws a
            // NullPointerException.
            new Step(null).getContext();
            fail();
        } catch (NullPointerException expected) {
        }
    }

    @Test
    public void resumeContinuationReentersOwnerWithResult() {
        Object[] seen = new Object[3];
        // The owner records the three arguments it receives and returns a marker.
        SuspendOperation owner = (a, b, c) -> {
            seen[0] = a;
            seen[1] = b;
            seen[2] = c;
            return "done";
        };
        ResumeContinuation continuation = new ResumeContinuation(owner, null);
        // invokeSuspend stores the result, turns label into Integer.MIN_VALUE from its initial
        // value and calls the owner with two nulls and itself, returning what the owner returns.
        assertEquals("done", continuation.invokeSuspend("value"));
        assertEquals("value", continuation.result);
        assertEquals(Integer.MIN_VALUE, continuation.label);
        assertArrayEquals(new Object[]{null, null, continuation}, seen);
    }

    @Test
    public void semaphoreSegmentLinksPrevious() {
        // The segment function takes an id and the previous node, and builds a node linked back to
        // it with a pointer count of zero.
        SegmentNode first = (SegmentNode) SemaphoreSegmentFunction.INSTANCE.invoke(1L, null);
        SegmentNode second = (SegmentNode) SemaphoreSegmentFunction.INSTANCE.invoke(2L, first);
        assertEquals(2L, second.id);
        assertSame(first, second.prev);
        assertEquals(0, second.pointers);
    }

    @Test
    public void resultTellsSuccessFromFailure() {
        IllegalStateException error = new IllegalStateException("x");
        Failure failure = new Failure(error);
        // Result compares by its wrapped value, a null value hashes to 0, and toString names
        // success or failure, printing the exception for a failure.
        assertEquals(new Result(5), new Result(5));
        assertEquals(0, new Result(null).hashCode());
        assertEquals("Success(5)", new Result(5).toString());
        assertEquals("Failure(java.lang.IllegalStateException: x)", new Result(failure).toString());
        // A value counts as a failure only when it is a Failure wrapper; exceptionOrNull unwraps
        // its throwable and returns null for any other value, null included.
        assertTrue(Result.isFailure(failure));
        assertFalse(Result.isFailure(5));
        assertSame(error, Result.exceptionOrNull(failure));
        assertNull(Result.exceptionOrNull(null));
    }

    @Test
    public void functionReferencesInvoke() {
        long before = System.currentTimeMillis();
        // The function reference returns the current wall-clock time boxed as a Long.
        long now = (Long) CurrentTimeMillisFunction.INSTANCE.invoke();
        assertTrue(now >= before && now <= System.currentTimeMillis());

        NativeRecyclerViewAdapter adapter = new NativeRecyclerViewAdapter();
        int[] changes = new int[1];
        adapter.observers.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // The reference binds the adapter as receiver and calls its update method, which notifies
        // the registered observer once; as a Unit-returning reference it yields Unit.INSTANCE.
        UnitFunctionReference update = new UnitFunctionReference(0, adapter, NativeRecyclerViewAdapter.class, "update", "update()V", 0, 0);
        assertSame(Unit.INSTANCE, update.invoke());
        assertEquals(1, changes[0]);
    }

    @Test
    public void oneShotFileIsHandedOutOnce() {
        File file = new File("a.txt");
        OneShotFile shot = new OneShotFile(file);
        // The file is handed out once; the second take returns null.
        assertSame(file, shot.takeFile());
        assertNull(shot.takeFile());
    }

    @Test
    public void pendingTaskStartsPendingAndSerializesIdAndStatus() throws Exception {
        UUID id = UUID.randomUUID();
        // A new task starts as PENDING, and toJson writes only the id and the status, as the key
        // count of 2 shows.
        PendingTask task = new PendingTask(id, new Date(0), "upload", "Upload", new JSONObject(), Uri.parse("https://example.com"), Collections.emptyMap());
        assertEquals(PendingStatus.PENDING, task.status);
        JSONObject json = new JSONObject(task.toJson());
        assertEquals(2, json.length());
        assertEquals(id.toString(), json.getString("id"));
        assertEquals("PENDING", json.getString("status"));
    }

    @Test
    public void smallHoldersAndTables() {
        // createTracer returns the no-op tracer, the same object held in TRACER.
        assertSame(TracerNoop.INSTANCE, TracerHolder.createTracer());
        assertSame(TracerNoop.INSTANCE, TracerHolder.TRACER);
        Context context = RuntimeEnvironment.getApplication();
        // An empty anonymous subclass is enough to read the wrapped context back.
        assertSame(context, new ContextAwareBase(context) {}.getBaseContext());
        // The mapping table has three entries, with only the first set to 1.
        assertArrayEquals(new int[]{1, 0, 0}, EnumSwitchMappings.ordinalMap);
        // The label comes from the first source node.
        assertEquals("in", new TwoSourceEvent(new SourceNode("in"), new SourceNode("out")).getLabel());
    }

    @Test
    public void compositeKeyCombinesAndCompares() {
        CompositeKey key = new CompositeKey("ab", "c");
        // combine concatenates the two parts, but equality and hash code compare them separately,
        // so ab with c differs from a with bc although both combine to abc.
        assertEquals("abc", key.combine());
        assertEquals(key, new CompositeKey("ab", "c"));
        assertEquals(key.hashCode(), new CompositeKey("ab", "c").hashCode());
        assertNotEquals(key, new CompositeKey("a", "bc"));
    }

    @Test
    public void nullsFirstOrdering() {
        // The base comparator casts and calls compareTo, so a null reaching it would throw;
        // nullsFirst deals with nulls before delegating.
        NullableComparator natural = new NullableComparator() {
            @Override
            public int compare(Object a, Object b) {
                return ((Comparable) a).compareTo(b);
            }
        };
        List<String> items = new ArrayList<>(Arrays.asList("b", null, "a"));
        items.sort(natural.nullsFirst());
        assertEquals(Arrays.asList(null, "a", "b"), items);
    }

    @Test
    public void mapValueIteratorYieldsValues() {
        Map.Entry<String, Integer> a = new AbstractMap.SimpleEntry<>("a", 1);
        // Wraps an iterator of map entries and returns each entry's value in order.
        Iterator it = new MapValueIterator(Arrays.asList(a, new AbstractMap.SimpleEntry<>("b", 2)).iterator());
        assertEquals(1, it.next());
        assertEquals(2, it.next());
        assertFalse(it.hasNext());
    }

    @Test
    public void memoizingSupplierRunsOnceEvenForNull() {
        int[] calls = new int[1];
        // The delegate returns null, so the test can check that a null result is cached too.
        MemoizingSupplier supplier = new MemoizingSupplier(() -> {
            calls[0]++;
            return null;
        });
        // Before the first get, toString shows the delegate, whose lambda class lives in package
        // unnamed; afterwards it reports a supplier that returned null.
        assertTrue(supplier.toString().startsWith("Suppliers.memoize(unnamed."));
        assertNull(supplier.get());
        assertNull(supplier.get());
        assertEquals(1, calls[0]);
        assertEquals("Suppliers.memoize(<supplier that returned null>)", supplier.toString());
    }

    @Test
    public void containerEntryIteratorWalksAndEdits() {
        CompactArrayMap map = new CompactArrayMap();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        // The iterator also exposes the current entry's key through getKey.
        ContainerEntryIterator it = new ContainerEntryIterator(map);
        Map.Entry entry = (Map.Entry) it.next();
        // The entry prints as key=value and equals a standard SimpleEntry holding the same pair;
        // setValue writes into the map and returns the old value.
        assertEquals("a=1", entry.toString());
        assertEquals(new AbstractMap.SimpleEntry<>("a", 1), entry);
        assertEquals(1, entry.setValue(10));
        it.next();
        // After remove there is no current entry, so getKey throws until next is called; the
        // following next still lands on c, because the later entries shifted down one index.
        it.remove();
        try {
            it.getKey();
            fail();
        } catch (UnsupportedOperationException expected) {
        }
        assertEquals("c", ((Map.Entry) it.next()).getKey());
        assertFalse(it.hasNext());
        assertEquals(2, map.size);
        // The map now holds a and c, with a's value updated through the entry.
        assertEquals(10, map.valueAt(0));
    }

    @Test
    public void collectionIteratorRemovesLastReturned() {
        ArrayMapStore map = new ArrayMapStore();
        map.put("a", 1);
        map.put("b", 2);
        List<Object> keys = new ArrayList<>();
        // Mode 0 walks the keys and mode 1 the values of the same array map.
        new CollectionIterator<>(map, 0).forEachRemaining(keys::add);
        assertEquals(Arrays.asList("a", "b"), keys);
        CollectionIterator<Object> values = new CollectionIterator<>(map, 1);
        assertEquals(1, values.next());
        // A second remove straight after the first changes nothing, as the size of 1 shows; next
        // then returns 2, the index having stepped back over the removed slot.
        values.remove();
        values.remove();
        assertEquals(2, values.next());
        assertEquals(1, map.size);

        // Over a set the iterator walks the elements, and removing x shifts y down into the first
        // array slot.
        ArraySetStore set = new ArraySetStore();
        set.add("x");
        set.add("y");
        CollectionIterator<Object> items = new CollectionIterator<>(set);
        assertEquals("x", items.next());
        items.remove();
        assertEquals("y", items.next());
        assertFalse(items.hasNext());
        assertEquals("y", set.array[0]);
    }

    @Test
    public void localeListFromTags() {
        // The tags are split on commas and parsed in order.
        LocaleListCompat list = LocaleListCompat.forLanguageTags("en,fr-CA");
        assertEquals(Locale.forLanguageTag("fr-CA"), list.wrapper.localeList.get(1));
        assertEquals(2, list.wrapper.localeList.size());
        assertEquals(list, LocaleListCompat.forLanguageTags("en,fr-CA"));
        assertEquals(list.hashCode(), LocaleListCompat.forLanguageTags("en,fr-CA").hashCode());
        // toString uses the Locale.toString form, with an underscore between language and region.
        assertEquals("[en,fr_CA]", list.toString());
        // Null and empty tag strings both give the shared EMPTY list.
        assertSame(LocaleListCompat.EMPTY, LocaleListCompat.forLanguageTags(null));
        assertSame(LocaleListCompat.EMPTY, LocaleListCompat.forLanguageTags(""));
    }

    /**
     * The loader's code source always reports code, and loadValue returns value, or throws it when
     * it is a RuntimeException.
     */
    static ResultLoader loader(Object value, int code) {
        return new ResultLoader() {
            @Override
            public CodeSource codeSource() {
                return () -> code;
            }

            @Override
            public Object loadValue() {
                if (value instanceof RuntimeException) {
                    throw (RuntimeException) value;
                }
                return value;
            }
        };
    }

    @Test
    public void retryResultGivesResultOrCodedFailure() {
        // On success the pair holds the loaded value and false.
        Pair ok = (Pair) runSuspend(c -> RetryResultCoroutineKt.RetryResultCoroutine(loader("v", 7), 1, false, (Continuation) c));
        assertEquals("v", ((LoadResult) ok.getFirst()).value);
        assertEquals(false, ok.getSecond());
        RuntimeException boom = new RuntimeException("boom");
        // When loading throws and the flag is true, the failure takes its code from the loader's
        // code source (7) and keeps the thrown exception.
        Pair fetched = (Pair) runSuspend(c -> RetryResultCoroutineKt.RetryResultCoroutine(loader(boom, 7), 1, true, (Continuation) c));
        assertEquals(7, ((FailedResult) fetched.getFirst()).code);
        assertSame(boom, ((FailedResult) fetched.getFirst()).error);
        // With the flag false, the failure uses the code passed as the second argument (1).
        Pair fallback = (Pair) runSuspend(c -> RetryResultCoroutineKt.RetryResultCoroutine(loader(boom, 7), 1, false, (Continuation) c));
        assertEquals(1, ((FailedResult) fallback.getFirst()).code);
    }

    @Test
    public void retryResultVariantCodesValue() {
        // The variant returns a CodedValue whose hash is the value's hashCode and whose code is 7,
        // from the code source, with the flag true.
        CodedValue value = (CodedValue) runSuspend(c -> RetryResultCoroutineKt.RetryResultCoroutineVariant(loader("v", 7), 1, true, (Continuation) c));
        assertEquals("v".hashCode(), value.hash);
        assertEquals(7, value.code);
        // A null value gives hash 0, and with the flag false the code is the 1 passed in.
        CodedValue none = (CodedValue) runSuspend(c -> RetryResultCoroutineKt.RetryResultCoroutineVariant(loader(null, 7), 1, false, (Continuation) c));
        assertEquals(0, none.hash);
        assertEquals(1, none.code);
        assertNull(none.value);
    }
}
