/*
 * Checks static helpers imported from UpdatesUtils: updates startup from manifest metadata,
 * certificate parsing, file moves with redirects, and reflective module loading. It also covers
 * coroutine resumption, saved-state handles, reflected type creation, density and filter helpers,
 * view geometry, MP4 MIME selection and string interleaving. updatesController is static shared
 * state, so reset clears it after every test, and startupDisablesAndLogsWhy clears it between its
 * own initializations. Startup failures are checked through the last line of the file store under
 * the app's files directory.
 */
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
    /**
     * Prefix for every manifest metadata key that metaData writes.
     */
    private static final String KEY = "expo.modules.updates.";
    private final Application app = RuntimeEnvironment.getApplication();

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void reset() {
        updatesController = null;
    }

    /**
     * Builds the app's metadata bundle. A null enabled leaves the ENABLED key absent, which
     * startupInstallsEnabledController shows still yields an enabled controller.
     */
    private void metaData(String url, String runtimeVersion, Boolean enabled) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY + "EXPO_UPDATE_URL", url);
        bundle.putString(KEY + "EXPO_RUNTIME_VERSION", runtimeVersion);
        if (enabled != null) {
            bundle.putBoolean(KEY + "ENABLED", enabled);
        }
        // Assigns a whole new bundle, so keys from any earlier call are dropped.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData = bundle;
    }

    /**
     * Returns the newest logged line. An empty log makes lines.get throw, because the index
     * becomes -1.
     */
    private String lastLogLine() throws IOException {
        List<String> lines = new FileStore(app.getFilesDir()).readLines();
        return lines.get(lines.size() - 1);
    }

    @Test
    public void startupInstallsEnabledController() {
        metaData("https://updates.example/manifest", "1.0", null);
        assertNull(getUpdatesController());
        // Initialization installs a started EnabledUpdatesController and publishes it through
        // MoveTarget.controllerRef. It also parses the URL metadata into the configuration.
        initialize(app, false);
        UpdatesController controller = getUpdatesController();
        assertTrue(controller instanceof EnabledUpdatesController);
        assertTrue(controller.started);
        assertSame(controller, MoveTarget.controllerRef.get());
        assertEquals(Uri.parse("https://updates.example/manifest"), ((EnabledUpdatesController) controller).configuration.url);
    }

    @Test
    public void startupDisablesAndLogsWhy() throws IOException {
        metaData("https://updates.example/manifest", "1.0", false);
        // An explicit false gives a DisabledUpdatesController and logs that updates were
        // explicitly disabled. A missing URL also disables and logs a line about needing a valid
        // URL.
        initializeUpdates(app, false);
        assertTrue(updatesController instanceof DisabledUpdatesController);
        assertTrue(lastLogLine().contains("explicitly disabled"));

        updatesController = null;
        metaData(null, "1.0", null);
        initializeUpdates(app, false);
        assertTrue(lastLogLine().contains("valid URL"));

        updatesController = null;
        // With true as the second argument and still no URL, the disabled controller carries a
        // null error.
        initializeUpdates(app, true);
        assertNull(((DisabledUpdatesController) updatesController).error);
    }

    @Test
    public void certificateChecks() throws Exception {
        X509Certificate[] certs;
        // generateCertificates reads the PEM certificates in stream order, and the test relies on
        // at least three.
        try (InputStream in = getClass().getResourceAsStream("/updates-certs.pem")) {
            certs = CertificateFactory.getInstance("X.509").generateCertificates(in).toArray(new X509Certificate[0]);
        }
        // The first certificate yields project "proj" and scope "scope" and counts as code
        // signing. The second yields null and does not count.
        assertEquals(new ProjectInfo("proj", "scope"), getProjectInfoFromCertificate(certs[0]));
        assertTrue(isCodeSigningCertificate(certs[0]));
        assertNull(getProjectInfoFromCertificate(certs[1]));
        assertFalse(isCodeSigningCertificate(certs[1]));
        // certs[2] is a CA without keyCertSign whose extension holds "a,b,c".
        assertFalse(isCodeSigningCertificate(certs[2]));
        // Its three comma-separated parts make the lookup throw CertificateException, whereas the
        // second certificate simply gives null.
        assertThrows(CertificateException.class, () -> getProjectInfoFromCertificate(certs[2]));
    }

    /**
     * This continuation ignores resumption. The move tests pass only if moveAndGetUri returns its
     * result directly instead of suspending.
     */
    private static final Continuation<Object> NO_SUSPEND = new Continuation<Object>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object result) { }
    };

    /**
     * Stub whose only meaningful answers are the source, the target file and the redirect URI.
     * Every other member returns a neutral value.
     */
    private static Object move(File source, File destination, Uri redirect) {
        UpdatesUtils utils = new UpdatesUtils() {
            public MoveSource getSource() { return new MoveSource(source); }
            public MoveTarget createTarget(MoveSource from, MoveContext context) { return new MoveTarget(destination); }
            public Uri getRedirectUri(MoveTarget target) { return redirect; }
            public void setDevelopmentMode(boolean on) { }
            public String decode(byte[] bytes, int offset, int length) { return null; }
            public int encode(String text, byte[] buffer, int offset, int length) { return 0; }
            public View findView(int id) { return null; }
            public boolean isActive() { return true; }
        };
        // moveAndGetUri can get the same stub back through the MoveContext supplier.
        return moveAndGetUri(utils, new MoveContext(() -> utils), NO_SUSPEND);
    }

    @Test
    public void moveGivesRedirectOrMovedFile() throws IOException {
        File source = tmp.newFile("a");
        File moved = new File(tmp.getRoot(), "b");
        Files.write(source.toPath(), "x".getBytes());
        // Without a redirect, the file is moved (the source disappears and the content "x" is
        // kept), and the result is the destination's file URI.
        assertEquals(Uri.fromFile(moved), move(source, moved, null));
        assertFalse(source.exists());
        assertEquals("x", new String(Files.readAllBytes(moved.toPath())));

        Uri redirect = Uri.parse("https://redirect.example/");
        // With a redirect, that URI is returned and the destination file is never created.
        assertEquals(redirect, move(moved, new File(tmp.getRoot(), "c"), redirect));
        assertFalse(new File(tmp.getRoot(), "c").exists());

        File full = tmp.newFolder("full");
        new File(full, "f").createNewFile();
        // A non-empty directory as the source fails with MoveException code 26.
        MoveException e = assertThrows(MoveException.class, () -> move(full, new File(tmp.getRoot(), "d"), null));
        assertEquals(26, e.code);
    }

    @Test
    public void glideModuleIsInstantiatedReflectively() {
        // Object can be instantiated but is no GlideModule, so the message shows the instance's
        // toString. Integer has no no-argument constructor, so instantiation itself fails and the
        // message names the class.
        RuntimeException e = assertThrows(RuntimeException.class, () -> loadGlideModule("java.lang.Object"));
        assertTrue(e.getMessage().startsWith("Expected instanceof GlideModule, but found: java.lang.Object@"));
        e = assertThrows(RuntimeException.class, () -> loadGlideModule("java.lang.Integer"));
        assertEquals("Unable to instantiate GlideModule implementation for class java.lang.Integer", e.getMessage());
        assertTrue(loadGlideModule(Module.class.getName()) instanceof Module);
    }

    /**
     * Public and static, with the implicit no-argument constructor, so loadGlideModule can
     * instantiate it by name.
     */
    public static final class Module implements GlideModule {
    }

    /**
     * Records the resumed value and the thread-local value seen during resumeWith. This lets the
     * test check that the context is swapped only for the duration of the call.
     */
    static final class Recorder implements ContextContinuation {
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
        // During the resume the recorder sees "inner", and afterwards its thread-local is back to
        // "outer".
        resumeWithContext(new DispatchedTask("value"), new DispatchedContinuation(recorder, "inner"), true);
        assertEquals("value", recorder.result);
        assertEquals("inner", recorder.seen);
        assertEquals("outer", recorder.context.get());

        IOException failure = new IOException();
        Recorder direct = new Recorder();
        // With false, the recorder is resumed directly, and the CompletedExceptionally state
        // arrives with the original IOException as its cause.
        resumeWithContext(new DispatchedTask(new CompletedExceptionally(failure)), direct, false);
        assertSame(failure, ((CompletedExceptionally) direct.result).cause);
    }

    /**
     * Test owner that returns the same registry, lifecycle and store on every call, so handles
     * created through it can be compared by identity.
     */
    static final class Owner implements SavedStateRegistryOwner, ViewModelStoreOwner {
        final StateRegistry registry;
        final LifecycleHolder lifecycle = new LifecycleHolder();
        final ViewModelStore store = new ViewModelStore();

        Owner(Bundle restored) { registry = new StateRegistry(restored); }
        public StateRegistry stateRegistry() { return registry; }
        public LifecycleHolder lifecycle() { return lifecycle; }
        public ViewModelStore viewModelStore() { return store; }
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
        // The second enable call must not throw. The lifecycle then moves to CREATED before any
        // handle is requested.
        enableSavedStateHandles(owner);
        enableSavedStateHandles(owner);
        owner.lifecycle.moveTo(LifecycleState.CREATED);

        MutableCreationExtras extras = new MutableCreationExtras();
        extras.map.put(savedStateRegistryOwnerKey, owner);
        extras.map.put(viewModelStoreOwnerKey, owner);
        extras.map.put(ViewModelKeys.VIEW_MODEL_KEY, "vm");
        // The handle is built from the restored bundle under the "vm" key. The same extras give
        // back the same handle object, and without a view model key the result is null.
        SavedStateHandle handle = createSavedStateHandle(extras);
        assertEquals("kept", handle.values.get("name"));
        assertSame(handle, createSavedStateHandle(extras));
        extras.map.remove(ViewModelKeys.VIEW_MODEL_KEY);
        assertNull(createSavedStateHandle(extras));

        Owner started = new Owner(null);
        // For an owner already at STARTED, enabling registers no handles provider.
        started.lifecycle.state = LifecycleState.STARTED;
        enableSavedStateHandles(started);
        assertNull(started.registry.handlesProvider());
    }

    @Test
    public void createdTypesCompareStructurally() {
        // List declares one type parameter E and String none, and createType checks the argument
        // count against that.
        ReflectClassClassifier list = new ReflectClassClassifier(new ClassDescriptorRef(new TypeConstructorRef("List", singletonList(new ReflectTypeParameter("E")))));
        ReflectClassClassifier string = new ReflectClassClassifier(new ClassDescriptorRef(new TypeConstructorRef("String", emptyList())));
        ReflectKType stringType = createType(string, emptyList(), false, emptyList());
        List<ReflectTypeProjection> outString = singletonList(new ReflectTypeProjection(ProjectionVariance.OUT, stringType));
        ReflectKotlinType a = createType(list, outString, false, emptyList()).type;
        ReflectKotlinType b = createType(list, new ArrayList<>(outString), false, emptyList()).type;
        ReflectKotlinType nullable = createType(list, outString, true, emptyList()).type;
        ReflectKotlinType star = createType(list, singletonList(new ReflectTypeProjection(null, null)), false, emptyList()).type;
        TypeCheckerContext context = new TypeCheckerContext();
        // Types built from equal parts are equivalent even when the argument list is a separate
        // copy. Nullability or a star projection breaks equivalence, and flexible types with
        // equivalent bounds are equivalent.
        assertTrue(areTypesEquivalent(context, a, b));
        assertFalse(areTypesEquivalent(context, a, nullable));
        assertFalse(areTypesEquivalent(context, a, star));
        assertTrue(areTypesEquivalent(context, new FlexibleTypeRef((ReflectSimpleType) a, (ReflectSimpleType) nullable), new FlexibleTypeRef((ReflectSimpleType) b, (ReflectSimpleType) nullable)));
        // List with no arguments throws IllegalArgumentException. A classifier with a null
        // descriptor throws KotlinReflectionInternalError.
        assertThrows(IllegalArgumentException.class, () -> createType(list, emptyList(), false, emptyList()));
        assertThrows(KotlinReflectionInternalError.class, () -> createType(new ReflectClassClassifier(null), emptyList(), false, emptyList()));
    }

    @Test
    public void annotationsAttributeIsPutAndRemoved() {
        Annotations annotations = new Annotations(singletonList(UpdatesTest.class.getAnnotation(RunWith.class)));
        // Adding the same annotations object again returns the same attributes instance. Putting
        // empty annotations yields empty attributes.
        TypeAttributes attributes = putElement(TypeAttributes.EMPTY, annotations);
        assertSame(annotations, AnnotationsAttribute.annotations(attributes));
        assertSame(attributes, putElement(attributes, annotations));
        assertTrue(putElement(attributes, new Annotations(emptyList())).isEmpty());
        assertSame(annotations, AnnotationsAttribute.annotations(fromSingle(annotations)));
        // fromSingle with empty annotations returns the shared EMPTY instance rather than a new
        // one.
        assertSame(TypeAttributes.EMPTY, fromSingle(new Annotations(emptyList())));
    }

    @Test
    public void extensionMustBeTheOnlyOneForItsType() {
        ExtensionType json = new ExtensionType("json");
        Extension extension = new Extension(json);
        // An extension is returned only when exactly one list entry matches the type; two matches
        // or none both give null.
        assertSame(extension, findExtension(Arrays.asList(extension, new Extension(new ExtensionType("xml"))), json));
        assertNull(findExtension(Arrays.asList(extension, new Extension(json)), json));
        assertNull(findExtension(singletonList(extension), new ExtensionType("xml")));
    }

    @Test
    @Config(qualifiers = "xhdpi", fontScale = 2f)
    public void pixelConversionsUseDensity() {
        // xhdpi gives density 2, so 10 dp is 20 px and 20 px is 10 dp. spToPx with 1.5 gives 10 ×
        // 2 × 1.5 = 30.
        assertEquals(20f, dpToPx(10f), 0f);
        assertEquals(10f, pxToDp(20f), 0f);
        assertEquals(30f, spToPx(10f, 1.5f), 0f);
        // With 0.75 the result still exceeds 30, so it is not 10 × density × 0.75 for that
        // argument.
        assertTrue(spToPx(10f, 0.75f) > 30f);
    }

    @Test
    public void filtersSetLayerPaintOrRenderEffect() {
        View view = new View(app);
        // Grayscale and opacity end up in one color matrix on a hardware layer paint. Entry 0
        // holds the 0.2126 red weight of full grayscale, and entry 18, the alpha scale, holds the
        // 0.5 opacity.
        applyFilters(view, JavaOnlyArray.of(JavaOnlyMap.of("grayscale", 1.0), JavaOnlyMap.of("opacity", 0.5)), null);
        assertEquals(View.LAYER_TYPE_HARDWARE, view.getLayerType());
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) ((Paint) ReflectionHelpers.getField(view, "mLayerPaint")).getColorFilter()).getColorMatrix(matrix);
        assertEquals(0.2126f, matrix.getArray()[0], 1e-4f);
        assertEquals(0.5f, matrix.getArray()[18], 1e-4f);

        View blurred = new View(app);
        // A blur with false as the last argument sets no view layer, unlike the color filters
        // above.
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
        // Bounds are relative to the group: left 10, top 20, width 30, height 40. A group not
        // containing the child, or a view outside the group, gives null.
        assertEquals(new ViewFrame(10, 20, 30, 40), getViewBoundsInGroup(group, child));
        assertNull(getViewBoundsInGroup(new FrameLayout(app), child));
        assertNull(getViewBoundsInGroup(group, new View(app)));
        // A view with no root window insets gives null.
        assertNull(getSafeAreaInsets(new View(app)));
        View window = new View(app) {
            public WindowInsets getRootWindowInsets() {
                return new WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 24, 0, 0))
                        .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 48)).build();
            }
        };
        window.layout(0, 0, 100, 100);
        // The 24 px status bar inset fills the first field and the 48 px navigation bar inset the
        // third.
        assertEquals(new SafeAreaInsets(24, 0, 48, 0), getSafeAreaInsets(window));
    }

    /**
     * Horizontal scroll view that reports scrolling enabled, so the finder can accept it as a
     * target.
     */
    static final class Scroller extends HorizontalScrollView implements ScrollEnabledView {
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
        // Idling the main looper completes layout, so the global visible rect reflects the 100 by
        // 100 size.
        shadowOf(Looper.getMainLooper()).idle();
        Rect rect = new Rect();
        scroller.getGlobalVisibleRect(rect);
        MotionEvent inside = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, rect.centerX(), rect.centerY(), 0);
        // A touch at the scroller's centre finds it from the root. Searching from the scroller
        // itself with true gives null, and a touch 5 px past its right edge finds nothing.
        assertSame(scroller, findTouchedHorizontalScrollView(root, inside, false));
        assertNull(findTouchedHorizontalScrollView(scroller, inside, true));
        assertNull(findTouchedHorizontalScrollView(root, MotionEvent.obtain(0, 0, 0, rect.right + 5, rect.centerY(), 0), false));
    }

    /**
     * Wraps each MIME string as the format of its own track before resolving.
     */
    private static String mimeType(String... trackTypes) {
        ArrayList<Mp4Track> tracks = new ArrayList<>();
        for (String type : trackTypes) {
            tracks.add(new Mp4Track(new TrackInfo(new TrackFormat(type))));
        }
        return resolveMimeType(tracks);
    }

    @Test
    public void mp4MimeTypeFollowsTracks() {
        // A video track gives video/mp4, and audio with an image gives audio/mp4. HEIC alone gives
        // image/heif, HEIC with AVIF gives image/avif, and PNG with a subtitle track falls back to
        // application/mp4.
        assertEquals("video/mp4", mimeType("audio/mp4a-latm", "video/avc"));
        assertEquals("audio/mp4", mimeType("image/heic", "audio/mp4a-latm"));
        assertEquals("image/heif", mimeType("image/heic"));
        assertEquals("image/avif", mimeType("image/heic", "image/avif"));
        assertEquals("application/mp4", mimeType("image/png", "text/vtt"));
    }

    @Test
    public void interleaveAlternatesCharacters() {
        // Characters alternate starting with the first string, so "ace" and "bd" give "abcde".
        // Lengths 1 and 2, or 3 and 1, give null.
        assertEquals("abcde", interleave("ace", "bd"));
        assertNull(interleave("a", "bc"));
        assertNull(interleave("ace", "b"));
    }
}
