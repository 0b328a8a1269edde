package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.WritableMap;
import com.pattukoorai.app.R;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.Executor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ReactValueTest {
    static FunctionDeclaration function(String name, NamedDeclaration owner, boolean fakeOverride, FunctionDeclaration... overridden) {
        FunctionDeclaration function = new FunctionDeclaration(Name.identifier(name));
        function.owner = owner;
        function.memberKind = fakeOverride ? "fake_override" : null;
        function.overridden.addAll(Arrays.asList(overridden));
        return function;
    }

    static TypeParameterDeclaration typeParameter(String name, NamedDeclaration owner) {
        TypeParameterDeclaration parameter = new TypeParameterDeclaration(Name.identifier(name));
        parameter.owner = owner;
        owner.typeParameters.add(parameter);
        return parameter;
    }

    static FunctionDeclaration takingX(FunctionDeclaration function, String type) {
        function.valueParameters.add(new ValueParameterDeclaration(Name.identifier("x"), new TypeRef(type, false)));
        function.returnType = new TypeRef("kotlin.Unit", false);
        return function;
    }

    final Context context = RuntimeEnvironment.getApplication();
    final ReactValueHolder holder = new ReactValueHolder(0);

    @Test
    public void arraysAndUrlsBecomeJsValues() throws Exception {
        assertEquals(Arrays.asList(true, false), ((JavaOnlyArray) ReactValueHolder.KIND_FOUR.toWritable(new boolean[] {true, false})).values);
        assertEquals(Arrays.asList(7.0), ((JavaOnlyArray) ReactValueHolder.KIND_FIVE.toWritable(new int[] {7})).values);
        assertEquals("https://a.b/c", ReactValueHolder.KIND_ONE.toWritable(new URL("https://a.b/c")));
        assertNull(ReactValueHolder.KIND_FOUR.toWritable(null));
        assertEquals(JsValueType.INT_ARRAY, ReactValueHolder.KIND_FIVE.getReturnType());
        assertEquals(JsValueType.STRING, ReactValueHolder.KIND_TWO.getReturnType());
    }

    @Test
    public void publicSuffixRuleFoundOrNull() {
        byte[] rules = "co.uk\ncom\nuk\n".getBytes();
        byte[][] host = {"shop".getBytes(), "co".getBytes(), "uk".getBytes()};
        assertEquals("co.uk", ReactValueHolder.matchDomainRule(rules, host, 1));
        assertEquals("uk", ReactValueHolder.matchDomainRule(rules, host, 2));
        assertNull(ReactValueHolder.matchDomainRule(rules, new byte[][] {"org".getBytes()}, 0));
        assertNull(ReactValueHolder.matchDomainRule(rules, new byte[][] {"co".getBytes()}, 0));
    }

    @Test
    public void alpnDropsHttp10AndPrefixesLengths() {
        byte[] encoded = ReactValueHolder.encodeProtocols(Arrays.asList(HttpProtocol.HTTP_1_0, HttpProtocol.HTTP_2, HttpProtocol.HTTP_1_1));
        assertEquals("\u0002h2\u0008http/1.1", new String(encoded));
        assertFalse(ReactValueHolder.isDalvikVm());
    }

    @Test
    public void onlyTypeParametersAreWrappedNotNull() {
        ClassDeclaration box = new ClassDeclaration(new QualifiedName("a.Box"));
        NotNullWrapper wrapper = ReactValueHolder.wrapIfNeeded(new ClassType(typeParameter("T", box), true, null), true);
        assertFalse(wrapper.getDelegate().isMarkedNullable());
        assertTrue(wrapper.isStable);
        assertSame(wrapper, ReactValueHolder.wrapIfNeeded(wrapper, false));
        assertNotNull(ReactValueHolder.wrapIfNeeded(new ClassType(new TypeVariableInfo("T", null, 0, false), false, null), true));
        assertNull(ReactValueHolder.wrapIfNeeded(new ClassType(box, true, null), true));
        TypeVariableInfo deferred = new TypeVariableInfo("T", null, 0, true);
        // A deferred parameter: stable ones by nullability, others when the lower bound is nullable.
        assertNull(ReactValueHolder.wrapIfNeeded(new ClassType(deferred, false, null), true));
        FlexibleType flexible = new FlexibleType(new ClassType(deferred, true, null), new ClassType(deferred, true, null));
        assertNotNull(ReactValueHolder.wrapIfNeeded(flexible, false));
        assertNull(ReactValueHolder.wrapIfNeeded(new ClassType(deferred, false, null), false));
    }

    @Test
    public void fakeOverridesResolveToTheirSingleOriginal() {
        ClassDeclaration owner = new ClassDeclaration(new QualifiedName("a.K"));
        FunctionDeclaration original = function("f", owner, false);
        original.source = new DescriptorSource();
        assertSame(original.source, ReactValueHolder.resolveSingleElement(function("f", owner, true, function("f", owner, true, original))));
        assertNull(ReactValueHolder.resolveSingleElement(function("f", owner, true, original, function("g", owner, false))));
    }

    @Test
    public void equivalenceOfClassesMembersAndTypeParameters() {
        ClassDeclaration owner = new ClassDeclaration(new QualifiedName("a.K")), other = new ClassDeclaration(new QualifiedName("a.K"));
        FunctionDeclaration original = function("f", owner, false);
        FunctionDeclaration copy = function("f", owner, true, original), copy2 = function("f", owner, true, original);
        assertTrue(holder.areEquivalent(copy, copy2, true));
        assertFalse(holder.areEquivalent(copy, copy2, false));
        assertFalse(holder.areEquivalent(copy, function("g", owner, true, original), true));
        copy2.flags.add("expect");
        assertFalse(holder.areEquivalent(copy, copy2, true));
        assertFalse(holder.areEquivalent(owner, other, false));
        assertTrue(holder.areEquivalent(new DeserializedDeclaration("p"), new DeserializedDeclaration("p"), false));
        assertFalse(holder.areEquivalent(typeParameter("T", owner), typeParameter("U", owner), false));
        FunctionDeclaration function2 = function("f", other, false), function3 = function("f", other, false);
        TypeParameterDeclaration inFunction = typeParameter("T", function("f", owner, false));
        typeParameter("S", function3);
        assertTrue(holder.areFunctionsEquivalent(inFunction, typeParameter("T", function2), false, (a, b) -> true));
        assertFalse(holder.areFunctionsEquivalent(inFunction, typeParameter("T", function3), false, (a, b) -> true));
        assertFalse(holder.areFunctionsEquivalent(inFunction, typeParameter("T", function("f", other, false)), false, OriginComparators.DEFAULT));
        ClassDeclaration k = new ClassDeclaration(new QualifiedName("x.K"));
        FunctionDeclaration takesInt = takingX(function("f", k, false), "kotlin.Int");
        assertFalse(holder.areEquivalent(takesInt, takingX(function("f", k, false), "kotlin.String"), true));
        assertTrue(holder.areEquivalent(takesInt, takingX(function("f", k, false), "kotlin.Int"), true));
        FunctionDeclaration generic = function("f", k, false), otherGeneric = function("f", k, false);
        typeParameter("T", generic);
        typeParameter("U", otherGeneric);
        assertTrue(holder.areEquivalent(takingX(generic, "T"), takingX(otherGeneric, "U"), true));
    }

    @Test
    public void reflectErrorCallbacksThrow() {
        Exception hierarchy = assertThrows(IllegalStateException.class, () -> holder.reportIncompleteHierarchy(new ClassDeclaration(new QualifiedName("a.K")), new ArrayList()));
        assertEquals("Incomplete hierarchy for class K, unresolved classes []", hierarchy.getMessage());
        assertThrows(IllegalStateException.class, () -> holder.reportCannotInferVisibility(function("f", null, false)));
        assertNull(holder.resolveTypeParameter(new TypeParameterSource() {}));
    }

    @Test
    public void embeddedAssetCopiedToFileWithItsHash() throws Exception {
        File dest = new File(context.getCacheDir(), "copy.txt");
        byte[] hash = ReactValueHolder.copyAssetToFile(new EmbeddedAsset("e", null, "raw", "rv_embedded"), dest, context);
        assertEquals("abc", new String(Files.readAllBytes(dest.toPath())));
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest("abc".getBytes()), hash);
        assertNull(ReactValueHolder.copyAssetToFile(new EmbeddedAsset("e", null, null, "x"), dest, context));
        assertThrows(IOException.class, () -> ReactValueHolder.copyAssetToFile(new EmbeddedAsset("e", "missing.bin", null, null), dest, context));
    }

    @Test
    public void resourceExistenceByResourceOrFile() throws Exception {
        File dir = context.getFilesDir();
        assertTrue(ReactValueHolder.resourceExists(context, dir, "res:///raw/rv_embedded"));
        assertFalse(ReactValueHolder.resourceExists(context, dir, "res:///raw/absent"));
        assertFalse(ReactValueHolder.resourceExists(context, dir, "asset:///absent"));
        assertFalse(ReactValueHolder.resourceExists(context, dir, null));
        new File(dir, "here.txt").createNewFile();
        assertTrue(ReactValueHolder.resourceExists(context, dir, "here.txt"));
    }

    @Test
    public void calendarItemStyleRead() {
        assertEquals(14, ReactValueHolder.fromStyle(context, R.style.RvCalendarItem).kind);
        assertThrows(IllegalArgumentException.class, () -> ReactValueHolder.fromStyle(context, 0));
        assertThrows(IllegalArgumentException.class, () -> ReactValueHolder.fromStyle(context, R.style.RvCalendarItemNegative));
    }

    @Test
    public void nativeLibraryLoadedByPath() {
        assertThrows(UnsatisfiedLinkError.class, () -> holder.loadLibrary(0, "/absent/libx.so"));
    }

    @Test
    public void glideStreamGifTranscodeAndReset() throws Exception {
        assertEquals(3, ((InputStream) holder.convert(new byte[] {1, 2, 3})).available());
        assertEquals(InputStream.class, holder.getDataClass());
        byte[] gif = {'G', 'I', 'F'};
        HeldResource image = () -> new AnimatedImage(new FrameDecoder(ByteBuffer.wrap(gif)));
        byte[] bytes = (byte[]) holder.transcode(image, null).get();
        assertArrayEquals(gif, bytes);
        assertNotSame(gif, bytes);
        List list = new ArrayList(Arrays.asList(1, 2));
        holder.reset(list);
        assertTrue(list.isEmpty());
    }

    @Test
    public void media3DiscardingTrackAndEmptyCursor() {
        assertNotSame(holder.track(1, 2), holder.track(1, 2));
        assertTrue(holder.track(1, 2) instanceof DiscardingTrackSink);
        assertFalse(holder.next());
        assertThrows(NoSuchElementException.class, holder::getStartTime);
        assertThrows(NoSuchElementException.class, holder::getEndTime);
    }

    @Test
    public void eventOnlyLogged() {
        holder.emit(new BaseEvent(1, 2) {
            public String getEventName() { return "topTap"; }
            public WritableMap getEventData() { return null; }
            public boolean isInside() { return false; }
        });
        assertTrue(ShadowLog.getLogsForTag("BlackHoleEventDispatcher").get(0).msg.endsWith("Event: topTap"));
    }

    @Test
    public void executorComponentWrapsQualifiedExecutor() {
        List<Runnable> ran = new ArrayList<>();
        Executor direct = ran::add;
        ComponentLookup lookup = new ComponentLookup() {
            public Object get(QualifiedKey key) { return key.qualifier == ExecutorQualifier.class ? direct : null; }
            public Set setOf(QualifiedKey key) { return null; }
        };
        ((Executor) holder.create(lookup)).execute(() -> {});
        assertEquals(1, ran.size());
    }

    @Test
    public void notificationDataReadFromBundle() {
        Bundle bundle = new Bundle();
        assertNull(holder.read(() -> bundle));
        Intent intent = new Intent("open");
        bundle.putParcelable("notification_data", intent);
        assertSame(intent, ((NotificationData) holder.read(() -> bundle)).intent);
        assertEquals(5, holder.toInt((IndexedItem) () -> 5));
    }

    @Test
    public void runnerGetsItsOwnSingleThreadExecutor() throws Exception {
        ClientConfig config = new ClientConfig(1, 3, DefaultClock.INSTANCE, "c", null, 10, 20, 30, null, null);
        ClientRunner runner = holder.createRunner(config);
        assertEquals(20, runner.window.start);
        assertEquals(30, runner.window.end);
        assertEquals("c", runner.settings.name);
        assertNotSame(runner.executor, holder.createRunner(config).executor);
        Thread worker = runner.executor.submit(Thread::currentThread).get();
        assertNotSame(Thread.currentThread(), worker);
        runner.executor.shutdown();
    }
}
