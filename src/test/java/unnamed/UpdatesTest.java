package unnamed;

import static java.util.Collections.emptyList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.UpdatesUtils.*;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Insets;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.JavaOnlyMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UpdatesTest {
    private static final String KEY = "expo.modules.updates.";
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void reset() {
        updatesController = null;
    }

    private void metaData(String url, String runtimeVersion, Boolean enabled) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY + "EXPO_UPDATE_URL", url);
        bundle.putString(KEY + "EXPO_RUNTIME_VERSION", runtimeVersion);
        if (enabled != null) {
            bundle.putBoolean(KEY + "ENABLED", enabled);
        }
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = bundle;
    }

    private String lastLogLine() throws IOException {
        List<String> lines = new FileStore(app.getFilesDir()).readLines();
        return lines.get(lines.size() - 1);
    }

    @Test
    public void startupInstallsEnabledController() {
        metaData("https://updates.example/manifest", "1.0", null);
        assertNull(getUpdatesController());
        initialize(app, false);
        o12 controller = getUpdatesController();
        assertTrue(controller instanceof p51);
        assertTrue(controller.started);
        assertSame(controller, re4.r.get());
        assertEquals(Uri.parse("https://updates.example/manifest"), ((p51) controller).b.a);
    }

    @Test
    public void startupDisablesAndLogsWhy() throws IOException {
        metaData("https://updates.example/manifest", "1.0", false);
        initializeUpdates(app, false);
        assertTrue(updatesController instanceof dy0);
        assertTrue(lastLogLine().contains("explicitly disabled"));

        updatesController = null;
        metaData(null, "1.0", null);
        initializeUpdates(app, false);
        assertTrue(lastLogLine().contains("valid URL"));

        updatesController = null;
        initializeUpdates(app, true);
        assertNull(((dy0) updatesController).b);
    }

    @Test
    public void certificateChecks() throws Exception {
        X509Certificate[] certs;
        try (InputStream in = getClass().getResourceAsStream("/updates-certs.pem")) {
            certs = CertificateFactory.getInstance("X.509").generateCertificates(in).toArray(new X509Certificate[0]);
        }
        assertEquals(new qb1("proj", "scope"), getProjectInfoFromCertificate(certs[0]));
        assertTrue(isCodeSigningCertificate(certs[0]));
        assertNull(getProjectInfoFromCertificate(certs[1]));
        assertFalse(isCodeSigningCertificate(certs[1]));
        // certs[2] is a CA without keyCertSign whose extension holds "a,b,c".
        assertFalse(isCodeSigningCertificate(certs[2]));
        assertThrows(CertificateException.class, () -> getProjectInfoFromCertificate(certs[2]));
    }

    private static final Continuation<Object> NO_SUSPEND = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object result) { }
    };

    private static Object move(File source, File destination, Uri redirect) {
        UpdatesUtils utils = new UpdatesUtils() {
            public u85 getUpdatesConfig() { return new u85(source); }
            public re4 createUpdate(u85 config, iw0 context) { return new re4(destination); }
            public Uri getRedirectUri(re4 update) { return redirect; }
            public void setDevelopmentMode(boolean on) { }
            public String decode(byte[] bytes, int offset, int length) { return null; }
            public int encode(String text, byte[] buffer, int offset, int length) { return 0; }
            public View findView(int id) { return null; }
            public boolean isActive() { return true; }
        };
        return moveAndGetUri(utils, new iw0(() -> utils), NO_SUSPEND);
    }

    @Test
    public void moveGivesRedirectOrMovedFile() throws IOException {
        File source = tmp.newFile("a");
        File moved = new File(tmp.getRoot(), "b");
        Files.write(source.toPath(), "x".getBytes());
        assertEquals(Uri.fromFile(moved), move(source, moved, null));
        assertFalse(source.exists());
        assertEquals("x", new String(Files.readAllBytes(moved.toPath())));

        Uri redirect = Uri.parse("https://redirect.example/");
        assertEquals(redirect, move(moved, new File(tmp.getRoot(), "c"), redirect));
        assertFalse(new File(tmp.getRoot(), "c").exists());

        File full = tmp.newFolder("full");
        new File(full, "f").createNewFile();
        t92 e = assertThrows(t92.class, () -> move(full, new File(tmp.getRoot(), "d"), null));
        assertEquals(26, e.code);
    }

    @Test
    public void glideModuleIsInstantiatedReflectively() {
        RuntimeException e = assertThrows(RuntimeException.class, () -> loadGlideModule("java.lang.Object"));
        assertTrue(e.getMessage().startsWith("Expected instanceof GlideModule, but found: java.lang.Object@"));
        e = assertThrows(RuntimeException.class, () -> loadGlideModule("java.lang.Integer"));
        assertEquals("Unable to instantiate GlideModule implementation for class java.lang.Integer", e.getMessage());
        assertTrue(loadGlideModule(Module.class.getName()) instanceof Module);
    }

    public static final class Module implements GlideModule {
    }

    static final class Recorder implements pd0 {
        final ThreadLocal<Object> context = new ThreadLocal<>();
        Object result;
        Object seen;
        public ThreadLocal<Object> getContext() { return context; }
        public void resumeWith(Object result) { this.result = result; seen = context.get(); }
    }

    @Test
    public void resumeSwapsContextOnlyWhileResuming() {
        Recorder recorder = new Recorder();
        recorder.context.set("outer");
        resumeWithContext(new g00("value"), new jz0(recorder, "inner"), true);
        assertEquals("value", recorder.result);
        assertEquals("inner", recorder.seen);
        assertEquals("outer", recorder.context.get());

        IOException failure = new IOException();
        Recorder direct = new Recorder();
        resumeWithContext(new g00(new hc4(failure)), direct, false);
        assertSame(failure, ((hc4) direct.result).a);
    }

    static final class Owner implements zf4, hj5 {
        final StateRegistry registry;
        final LifecycleHolder lifecycle = new LifecycleHolder();
        final ViewModelStore store = new ViewModelStore();

        Owner(Bundle restored) { registry = new StateRegistry(restored); }
        public StateRegistry e() { return registry; }
        public LifecycleHolder h() { return lifecycle; }
        public ViewModelStore d() { return store; }
    }

    @Test
    public void savedStateHandleComesFromRestoredStateOnce() {
        Bundle saved = new Bundle();
        saved.putString("name", "kept");
        Bundle handles = new Bundle();
        handles.putBundle("vm", saved);
        Bundle restored = new Bundle();
        restored.putBundle(StateRegistry.HANDLES_KEY, handles);
        Owner owner = new Owner(restored);
        enableSavedStateHandles(owner);
        enableSavedStateHandles(owner);
        owner.lifecycle.moveTo(ho2.CREATED);

        s93 extras = new s93();
        extras.a.put(savedStateRegistryOwnerKey, owner);
        extras.a.put(viewModelStoreOwnerKey, owner);
        extras.a.put(rp1.e, "vm");
        sf4 handle = createSavedStateHandle(extras);
        assertEquals("kept", handle.a.get("name"));
        assertSame(handle, createSavedStateHandle(extras));
        extras.a.remove(rp1.e);
        assertNull(createSavedStateHandle(extras));

        Owner started = new Owner(null);
        started.lifecycle.d = ho2.STARTED;
        enableSavedStateHandles(started);
        assertNull(started.registry.l1());
    }

    @Test
    public void createdTypesCompareStructurally() {
        lg2 list = new lg2(new ClassDescriptorRef(new TypeConstructorRef("List", singletonList(new f65("E")))));
        lg2 string = new lg2(new ClassDescriptorRef(new TypeConstructorRef("String", emptyList())));
        qi2 stringType = createType(string, emptyList(), false, emptyList());
        List<ui2> outString = singletonList(new ui2(vi2.OUT, stringType));
        pl2 a = createType(list, outString, false, emptyList()).o;
        pl2 b = createType(list, new ArrayList<>(outString), false, emptyList()).o;
        pl2 nullable = createType(list, outString, true, emptyList()).o;
        pl2 star = createType(list, singletonList(new ui2(null, null)), false, emptyList()).o;
        c50 context = new c50();
        assertTrue(areTypesEquivalent(context, a, b));
        assertFalse(areTypesEquivalent(context, a, nullable));
        assertFalse(areTypesEquivalent(context, a, star));
        assertTrue(areTypesEquivalent(context, new FlexibleTypeRef((xc4) a, (xc4) nullable), new FlexibleTypeRef((xc4) b, (xc4) nullable)));
        assertThrows(IllegalArgumentException.class, () -> createType(list, emptyList(), false, emptyList()));
        assertThrows(if0.class, () -> createType(new lg2(null), emptyList(), false, emptyList()));
    }

    @Test
    public void annotationsAttributeIsPutAndRemoved() {
        sa annotations = new sa(singletonList(UpdatesTest.class.getAnnotation(RunWith.class)));
        b55 attributes = putElement(b55.q, annotations);
        assertSame(annotations, wa.a(attributes));
        assertSame(attributes, putElement(attributes, annotations));
        assertTrue(putElement(attributes, new sa(emptyList())).isEmpty());
        assertSame(annotations, wa.a(fromSingle(annotations)));
        assertSame(b55.q, fromSingle(new sa(emptyList())));
    }

    @Test
    public void extensionMustBeTheOnlyOneForItsType() {
        nk2 json = new nk2("json");
        mk2 extension = new mk2(json);
        assertSame(extension, findExtension(Arrays.asList(extension, new mk2(new nk2("xml"))), json));
        assertNull(findExtension(Arrays.asList(extension, new mk2(json)), json));
        assertNull(findExtension(singletonList(extension), new nk2("xml")));
    }

    @Test
    @Config(qualifiers = "xhdpi", fontScale = 2f)
    public void pixelConversionsUseDensity() {
        assertEquals(20f, dpToPx(10f), 0f);
        assertEquals(10f, pxToDp(20f), 0f);
        assertEquals(30f, spToPx(10f, 1.5f), 0f);
        assertTrue(spToPx(10f, 0.75f) > 30f);
    }

    @Test
    public void filtersSetLayerPaintOrRenderEffect() {
        View view = new View(app);
        applyFilters(view, JavaOnlyArray.of(JavaOnlyMap.of("grayscale", 1.0), JavaOnlyMap.of("opacity", 0.5)), null);
        assertEquals(View.LAYER_TYPE_HARDWARE, view.getLayerType());
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) ((Paint) ReflectionHelpers.getField(view, "mLayerPaint")).getColorFilter()).getColorMatrix(matrix);
        assertEquals(0.2126f, matrix.getArray()[0], 1e-4f);
        assertEquals(0.5f, matrix.getArray()[18], 1e-4f);

        View blurred = new View(app);
        applyFilters(blurred, JavaOnlyArray.of(JavaOnlyMap.of("blur", 4.0)), false);
        assertEquals(View.LAYER_TYPE_NONE, blurred.getLayerType());
    }

    @Test
    public void viewBoundsAndSafeAreaInsets() {
        FrameLayout group = new FrameLayout(app);
        View child = new View(app);
        group.addView(child);
        group.layout(0, 0, 100, 100);
        child.layout(10, 20, 40, 60);
        assertEquals(new p54(10, 20, 30, 40), getViewBoundsInGroup(group, child));
        assertNull(getViewBoundsInGroup(new FrameLayout(app), child));
        assertNull(getViewBoundsInGroup(group, new View(app)));
        assertNull(getSafeAreaInsets(new View(app)));
        View window = new View(app) {
            public WindowInsets getRootWindowInsets() {
                return new WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                        .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build();
            }
        };
        window.layout(0, 0, 100, 100);
        assertEquals(new n31(24, 0, 48, 0), getSafeAreaInsets(window));
    }

    static final class Scroller extends HorizontalScrollView implements iz3 {
        Scroller(Context context) { super(context); }
        public boolean getScrollEnabled() { return true; }
    }

    @Test
    public void touchFindsTheScrollViewUnderIt() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        FrameLayout root = new FrameLayout(activity);
        Scroller scroller = new Scroller(activity);
        root.addView(scroller, new FrameLayout.LayoutParams(100, 100));
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idle();
        Rect rect = new Rect();
        scroller.getGlobalVisibleRect(rect);
        MotionEvent inside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY(), 0);
        assertSame(scroller, findTouchedHorizontalScrollView(root, inside, false));
        assertNull(findTouchedHorizontalScrollView(scroller, inside, true));
        assertNull(findTouchedHorizontalScrollView(root, MotionEvent.obtain(0, 0, 0, rect.right + 5, rect.centerY(), 0), false));
    }

    private static String mimeType(String... trackTypes) {
        ArrayList<l25> tracks = new ArrayList<>();
        for (String type : trackTypes) {
            tracks.add(new l25(new TrackInfo(new TrackFormat(type))));
        }
        return resolveMimeType(tracks);
    }

    @Test
    public void mp4MimeTypeFollowsTracks() {
        assertEquals("video/mp4", mimeType("audio/mp4a-latm", "video/avc"));
        assertEquals("audio/mp4", mimeType("image/heic", "audio/mp4a-latm"));
        assertEquals("image/heif", mimeType("image/heic"));
        assertEquals("image/avif", mimeType("image/heic", "image/avif"));
        assertEquals("application/mp4", mimeType("image/png", "text/vtt"));
    }

    @Test
    public void interleaveAlternatesCharacters() {
        assertEquals("abcde", interleave("ace", "bd"));
        assertNull(interleave("a", "bc"));
        assertNull(interleave("ace", "b"));
    }
}
