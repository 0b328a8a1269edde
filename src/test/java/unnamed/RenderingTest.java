/*
 * Tests the roles of RenderingVisitor, selected by the integer or argument shape given to its
 * constructor, inside Robolectric's Android environment. The first tests render declaration models
 * (classes, functions, accessors and constructors) to Kotlin-style text through a
 * DeclarationRenderer that reads a shared RendererOptions instance, so options changed partway
 * through a test alter later output. The other tests use the same class as a service-binding
 * tracker, a connection-result listener, a media-control trust check, a thumbnail query, a border
 * resolver, an insets listener, a content-info builder, menu callbacks and a group writer. Most
 * tests build their inputs, call one visitor method and check its result or the state of the
 * objects they passed in.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Insets;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.provider.Settings;
import android.view.ContentInfo;
import android.view.Window;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.gms.common.internal.a;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RenderingTest {
    /**
     * JUnit creates a new test-class instance for each test method, so option changes made in one
     * test do not carry into the next.
     */
    private final RendererOptions options = new RendererOptions();
    /**
     * The tests change options after this line and expect the output to follow, so the renderer
     * has to read the options each time it renders rather than copy them at construction.
     */
    private final RenderingVisitor visitor = new RenderingVisitor(0, new DeclarationRenderer(options));

    /**
     * Appends the arguments in the order given; for example, type("a.Box", type("T")) yields a
     * reference that the tests expect to render as Box<T>, with the package prefix dropped.
     */
    private static TypeRef type(String fqName, TypeRef... arguments) {
        TypeRef type = new TypeRef(fqName, false);
        Collections.addAll(type.arguments, arguments);
        return type;
    }

    /**
     * Each call gets its own empty builder, so an assertion sees only the text that one visitor
     * call appended.
     */
    private String render(java.util.function.Consumer<StringBuilder> visit) {
        StringBuilder builder = new StringBuilder();
        visit.accept(builder);
        return builder.toString();
    }

    @Test
    public void rendersClassWithConstructorAndSupertypes() {
        ClassDeclaration box = new ClassDeclaration(new QualifiedName("a.Box"));
        box.flags.add("data");
        box.typeParameters.add(new TypeParameterDeclaration(Name.identifier("T")));
        box.primaryConstructor = new ConstructorDeclaration(box, true);
        box.primaryConstructor.valueParameters.add(new ValueParameterDeclaration(Name.identifier("value"), type("T")));
        box.supertypes.add(type("kotlin.Comparable", type("a.Box", type("T"))));
        // The primary constructor is rendered inline only when this option is on; "public final"
        // comes out even though the test sets no visibility or modality on the class.
        options.classWithPrimaryConstructor.value = true;
        // In the expected output the type argument on Comparable is itself generic, which shows
        // that nested arguments are rendered recursively: Comparable<Box<T>>.
        assertEquals("public final data class Box<T> public constructor(value: T) : Comparable<Box<T>>", render(b -> visitor.visitClass(box, b)));

        // An interface hides its implied abstract modality, a supertype of only Any is left out.
        ClassDeclaration shape = new ClassDeclaration(new QualifiedName("a.Shape"));
        shape.kind = DeclarationKind.INTERFACE;
        shape.modality = ModalityKind.ABSTRACT;
        shape.supertypes.add(type("kotlin.Any"));
        assertEquals("public interface Shape", render(b -> visitor.visitClass(shape, b)));

        // A companion object keeps its default name out unless rendering is verbose.
        ClassDeclaration companion = new ClassDeclaration(new QualifiedName("a.Shape.Companion"));
        companion.kind = DeclarationKind.OBJECT;
        companion.flags.add("companion");
        assertEquals("public companion object", render(b -> visitor.visitClass(companion, b)));
        // The option stays on for the rest of this test, so the same companion now renders with
        // its name.
        options.verbose.value = true;
        assertEquals("public companion object Companion", render(b -> visitor.visitClass(companion, b)));
    }

    @Test
    public void rendersFunctionWithReceiverAndModifiers() {
        FunctionDeclaration function = new FunctionDeclaration(Name.identifier("firstOr"));
        function.flags.add("suspend");
        TypeParameterDeclaration t = new TypeParameterDeclaration(Name.identifier("T"));
        t.upperBounds.add(type("a.Named"));
        t.upperBounds.add(type("a.Sized"));
        function.typeParameters.add(t);
        function.extensionReceiver = new ReceiverParameterDeclaration(type("kotlin.collections.List", type("T")));
        function.valueParameters.add(new ValueParameterDeclaration(Name.identifier("in"), type("T")));
        function.returnType = type("T");
        // Trace: T has two upper bounds, so the first, Named, stays inline in <T : Named> and the
        // second moves to a trailing "where T : Sized" clause. The receiver List<T> is printed
        // before the name, and the parameter named in is wrapped in backticks because it is a
        // Kotlin keyword.
        assertEquals("public suspend fun <T : Named> List<T>.firstOr(`in`: T): T where T : Sized", render(b -> visitor.visitFunction(function, b)));

        // An inherited operator is hidden unless modifiers are always rendered; a Unit return is left out.
        FunctionDeclaration base = new FunctionDeclaration(Name.identifier("plus"));
        base.flags.add("operator");
        FunctionDeclaration plus = new FunctionDeclaration(Name.identifier("plus"));
        plus.flags.add("operator");
        // Listing base as overridden is what puts "override" in the output.
        plus.overridden.add(base);
        plus.returnType = type("kotlin.Unit");
        // With this option off, the kotlin.Unit return type produces no ": Unit" suffix.
        options.unitReturnType.value = false;
        assertEquals("public override fun plus()", render(b -> visitor.visitFunction(plus, b)));
        options.alwaysRenderModifiers.value = true;
        // Only the modifier option changed between the two assertions, so it alone brings back the
        // inherited "operator".
        assertEquals("public override operator fun plus()", render(b -> visitor.visitFunction(plus, b)));
    }

    @Test
    public void rendersAccessorsByPolicy() {
        ClassDeclaration owner = new ClassDeclaration(new QualifiedName("a.Box"));
        // Passing false here renders the property as "val" in the expected text below.
        PropertyDeclaration size = new PropertyDeclaration(Name.identifier("size"), false, type("kotlin.Int"));
        size.owner = owner;
        PropertyGetterDeclaration getter = new PropertyGetterDeclaration(size);
        // The same getter produces different text under each policy: PRETTY describes it through
        // its property.
        options.propertyAccessorRenderingPolicy.value = AccessorRenderingPolicy.PRETTY;
        assertEquals("getter for public final val size: Int", render(b -> visitor.visitPropertyGetter(getter, b)));
        options.propertyAccessorRenderingPolicy.value = AccessorRenderingPolicy.DEBUG;
        // DEBUG renders the getter as a function whose name is the property name wrapped as
        // <get-size>.
        assertEquals("public final fun <get-size>(): Int", render(b -> visitor.visitPropertyGetter(getter, b)));
        options.propertyAccessorRenderingPolicy.value = AccessorRenderingPolicy.NONE;
        // Under NONE the accessor appends nothing at all.
        assertEquals("", render(b -> visitor.visitPropertySetter(new PropertySetterDeclaration(size), b)));
    }

    @Test
    public void secondaryConstructorDelegatesToRequiredPrimaryParameters() {
        ClassDeclaration box = new ClassDeclaration(new QualifiedName("a.Box"));
        box.primaryConstructor = new ConstructorDeclaration(box, true);
        ValueParameterDeclaration a = new ValueParameterDeclaration(Name.identifier("a"), type("kotlin.Int"));
        ValueParameterDeclaration b = new ValueParameterDeclaration(Name.identifier("b"), type("kotlin.Int"));
        // A parameter with a default value renders as "= ..." and is not passed in the delegation
        // call.
        b.hasDefaultValue = true;
        ValueParameterDeclaration c = new ValueParameterDeclaration(Name.identifier("c"), type("kotlin.Array"));
        // Setting a vararg element type makes the parameter render as "vararg c: String" rather
        // than by its declared Array type.
        c.varargElementType = type("kotlin.String");
        Collections.addAll(box.primaryConstructor.valueParameters, a, b, c);
        ConstructorDeclaration secondary = new ConstructorDeclaration(box, false);
        options.renderConstructorDelegation.value = true;
        // The secondary constructor has no parameters of its own, and its delegation passes only
        // a, the one primary parameter that has neither a default nor a vararg.
        assertEquals("public constructor Box() : this(a)", render(builder -> visitor.visitConstructor(secondary, builder)));
        assertEquals("public constructor Box(a: Int, b: Int = ..., vararg c: String)", render(builder -> visitor.visitConstructor(box.primaryConstructor, builder)));
    }

    @Test
    public void bindsAndUnbindsTrackedServices() {
        Application app = RuntimeEnvironment.getApplication();
        ServiceConnection connection = new ServiceConnection() {
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            public void onServiceDisconnected(ComponentName name) {
            }
        };
        // A shared instance whose target is a map keyed by connection, which the assertions below
        // read to see what is tracked.
        RenderingVisitor tracker = RenderingVisitor.getInstance();
        Intent intent = new Intent().setComponent(new ComponentName(app.getPackageName(), "a.Service"));
        // Binding to a component in the app's own package succeeds and records the connection.
        assertTrue(tracker.bindService(app, "test", intent, connection, Context.BIND_AUTO_CREATE, null));
        assertTrue(((java.util.Map) tracker.target).containsKey(connection));
        tracker.unbindService(app, connection);
        assertFalse(((java.util.Map) tracker.target).containsKey(connection));
        // Unbinding removes the connection from the map and also forwards the unbind to the
        // Context.
        assertTrue(shadowOf(app).getUnboundServiceConnections().contains(connection));
        // The Context now throws IllegalArgumentException on unbind, and the test passes only if
        // the second unbindService call does not let it escape.
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true);
        tracker.unbindService(app, connection);

        PackageInfo stopped = new PackageInfo();
        stopped.packageName = "a.stopped";
        stopped.applicationInfo = new ApplicationInfo();
        stopped.applicationInfo.packageName = "a.stopped";
        // With FLAG_STOPPED set on the installed package, bindService returns false for a
        // component in that package.
        stopped.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        shadowOf(app.getPackageManager()).installPackage(stopped);
        assertFalse(tracker.bindService(app, "test", new Intent().setComponent(new ComponentName("a.stopped", "a.Service")), connection, 0, null));
    }

    @Test
    public void connectionResultContinuesOrTellsTheFailureListener() {
        a client = new a();
        client.scopes = Collections.singleton("scope");
        List<Exception> failures = new ArrayList<>();
        client.connectionFailedListener = new CallbackHolder((FailureListener) failures::add);
        // Kind 2 wraps the client object, and the assertions below read the fields that
        // onConnectionResult sets on it.
        RenderingVisitor listener = new RenderingVisitor(2, client);
        listener.onConnectionResult(new ConnectionOutcome(0));
        // A result of status 0 continues the connection: requestedScopes becomes the same set
        // instance as scopes.
        assertSame(client.scopes, client.requestedScopes);
        listener.onConnectionResult(new ConnectionOutcome(8));
        // A non-zero status goes to the failure listener as an exception whose message carries the
        // status number.
        assertEquals("Connection failed with status 8", failures.get(0).getMessage());
    }

    @Test
    public void trustsMediaCallersWithPermissionOrListener() {
        Application app = RuntimeEnvironment.getApplication();
        // The static instance is cleared so that getApplicationInstance builds a new one for this
        // application.
        RenderingVisitor.applicationInstance = null;
        RenderingVisitor trust = RenderingVisitor.getApplicationInstance(app);
        // The permission is granted only for this pair of numbers, so the first caller below,
        // which carries the same pair, is trusted, and the second, which differs in both, is not.
        shadowOf(app).grantPermissions(100, 54321, "android.permission.MEDIA_CONTENT_CONTROL");
        assertTrue(trust.isTrustedForMediaControl(new Caller(new CallerInfo("a.unknown", 100, 54321))));
        assertFalse(trust.isTrustedForMediaControl(new Caller(new CallerInfo("a.unknown", 101, 54322))));

        PackageInfo player = new PackageInfo();
        player.packageName = "a.player";
        player.applicationInfo = new ApplicationInfo();
        player.applicationInfo.packageName = "a.player";
        shadowOf(app.getPackageManager()).installPackage(player);
        Caller caller = new Caller(new CallerInfo("a.player", 102, 54323));
        // An installed package with neither the permission nor an enabled listener is not trusted.
        assertFalse(trust.isTrustedForMediaControl(caller));
        // The setting is colon-separated, and its first entry has no slash, so it names no
        // component; the player's entry after it must still be found for the caller to become
        // trusted.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "bad:a.player/a.player.Listener");
        assertTrue(trust.isTrustedForMediaControl(caller));
    }

    /**
     * Registered under the "media" authority, this provider returns a row only for the exact
     * thumbnail query the visitor is expected to send; any other query gets an empty cursor with
     * the columns that were asked for.
     */
    public static class ThumbnailProvider extends ContentProvider {
        public boolean onCreate() {
            return true;
        }

        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The cursor takes the caller's projection, so the test's lookup of the "_data" column
            // works only if the visitor requests that column.
            MatrixCursor cursor = new MatrixCursor(projection);
            if (uri.equals(android.provider.MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI) && "kind = 1 AND image_id = ?".equals(selection) && "42".equals(args[0])) {
                // MatrixCursor.addRow throws if the row length differs from the column count, so
                // this match also requires a projection of exactly one column.
                cursor.addRow(new Object[]{"/thumbs/42.jpg"});
            }
            return cursor;
        }

        public String getType(Uri uri) {
            return null;
        }

        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void queriesMiniThumbnailPathOfTheImage() {
        // Registering under "media" makes MediaStore URIs resolve to ThumbnailProvider inside
        // Robolectric.
        Robolectric.setupContentProvider(ThumbnailProvider.class, "media");
        RenderingVisitor thumbnails = new RenderingVisitor(5, RuntimeEnvironment.getApplication().getContentResolver());
        // The image id 42 comes from the last path segment of this media URI and reaches the
        // provider as the single selection argument.
        Cursor cursor = thumbnails.acquireContentProviderClient(Uri.parse("content://media/external/images/media/42"));
        assertTrue(cursor.moveToFirst());
        assertEquals("/thumbs/42.jpg", cursor.getString(cursor.getColumnIndexOrThrow("_data")));
        // A non-matching id still returns a cursor, which is empty rather than null.
        assertEquals(0, thumbnails.acquireContentProviderClient(Uri.parse("content://media/external/images/media/7")).getCount());
    }

    @Test
    public void resolvesBorderRectForLayoutDirection() {
        Application app = RuntimeEnvironment.getApplication();
        // Kind 11 keeps a Float array indexed by BorderEdge ordinal, and any entry left unset
        // stays null.
        RenderingVisitor border = new RenderingVisitor(11);
        Float[] edges = (Float[]) border.target;
        edges[BorderEdge.ALL.ordinal()] = 5f;
        edges[BorderEdge.START.ordinal()] = 1f;
        edges[BorderEdge.RIGHT.ordinal()] = 3f;
        // In the left-to-right direction (0), left takes START (1), right takes RIGHT (3), and top
        // and bottom fall back to ALL (5).
        assertEquals(new RectF(1, 5, 3, 5), border.resolveBorderRect(app, 0));
        // In the right-to-left direction (1), with flipping on by default, START (1) goes to the
        // right and RIGHT (3) is swapped to the left.
        assertEquals(new RectF(3, 5, 1, 5), border.resolveBorderRect(app, 1));
        // This writes the React Native preference that controls whether left and right styles are
        // flipped in right-to-left layouts.
        app.getSharedPreferences("com.facebook.react.modules.i18nmanager.I18nUtil", 0).edit().putBoolean("RCTI18nUtil_makeRTLFlipLeftAndRightStyles", false).commit();
        // With flipping off, START (1) still goes to the right and overrides RIGHT, and left falls
        // back to ALL (5), giving 5,5,1,5.
        assertEquals(new RectF(5, 5, 1, 5), border.resolveBorderRect(app, 1));
        // Any direction other than 0 or 1 is rejected with IllegalStateException.
        assertThrows(IllegalStateException.class, () -> border.resolveBorderRect(app, 2));
    }

    @Test
    public void storesWindowInsetsOnCoordinatorLayout() {
        CoordinatorLayout layout = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        // Kind 9 acts as the layout's insets listener and writes its results into the layout's
        // fields.
        RenderingVisitor listener = new RenderingVisitor(9, layout);
        InsetsSnapshot top = new InsetsSnapshot(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build());
        // The listener returns the same insets object it was given and stores it as lastInsets.
        assertSame(top, listener.onApplyWindowInsets(layout, top));
        assertSame(top, layout.lastInsets);
        // A top inset of 24 turns on the status-bar background, makes the layout drawable and
        // requests layout.
        assertTrue(layout.drawStatusBarBackground);
        assertFalse(layout.willNotDraw());
        assertTrue(layout.isLayoutRequested());
        // Empty insets reverse this: there is no background and willNotDraw becomes true.
        listener.onApplyWindowInsets(layout, new InsetsSnapshot(new WindowInsets.Builder().build()));
        assertFalse(layout.drawStatusBarBackground);
        assertTrue(layout.willNotDraw());
    }

    @Test
    public void buildsContentInfo() {
        ClipData clip = ClipData.newPlainText("label", "text");
        // This constructor shape acts as a ContentInfo builder that starts from the clip and the
        // source, and the setters below fill in the optional parts before build.
        RenderingVisitor builder = new RenderingVisitor(clip, ContentInfo.SOURCE_CLIPBOARD);
        Uri link = Uri.parse("https://example.test/a");
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        builder.setData(link);
        builder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
        builder.setExtras(extras);
        // The built object wraps a platform ContentInfo, which is reached through impl.info.
        ContentInfo info = builder.build().impl.info;
        assertSame(clip, info.getClip());
        assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.getSource());
        assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
        assertEquals(link, info.getLinkUri());
        assertEquals("v", info.getExtras().getString("k"));
    }

    @Test
    public void overflowMenuCallbacksReachThePresenterCallback() {
        MenuPresenter presenter = new MenuPresenter();
        presenter.menu = new MenuModel();
        List<String> told = new ArrayList<>();
        presenter.callback = new MenuCallback() {
            public void onCloseMenu(MenuModel menu, boolean all) {
                told.add("close");
            }

            public boolean onOpenSubMenu(MenuModel menu) {
                return told.add("open");
            }
        };
        RenderingVisitor overflow = new RenderingVisitor(3, presenter);
        MenuModel root = new MenuModel();
        root.open = true;
        // The submenu sits two levels above root, so closing it has to walk up the parent chain to
        // close root before it tells the callback "close".
        SubMenuModel sub = new SubMenuModel(new SubMenuModel(root, new MenuEntry(null, null)), new MenuEntry(null, null));
        overflow.onCloseMenu(sub, false);
        assertFalse(root.open);
        // Opening the presenter's own menu returns false without reaching the callback; any other
        // menu returns the callback's result.
        assertFalse(overflow.onOpenSubMenu(presenter.menu));
        assertTrue(overflow.onOpenSubMenu(sub));
        assertEquals(List.of("close", "open"), told);
    }

    @Test
    public void activityMenuCallbacksReachTheWindowCallback() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> calls = new ArrayList<>();
        // The proxy records each call as the method name followed by its first argument, and
        // returns true for boolean methods so that onOpenSubMenu can report success.
        activity.getWindow().setCallback((Window.Callback) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{Window.Callback.class}, (proxy, method, args) -> {
            calls.add(method.getName() + args[0]);
            return method.getReturnType() == boolean.class ? true : null;
        }));
        // Kind 4 reaches the activity's window callback through the ActivityDelegate.
        RenderingVisitor appCompat = new RenderingVisitor(4, new ActivityDelegate(activity, "main"));
        MenuModel menu = new MenuModel();
        assertTrue(appCompat.onOpenSubMenu(menu));
        appCompat.onCloseMenu(menu, true);
        // The open and close calls reach onMenuOpened and onPanelClosed in that order, with the
        // same first argument.
        assertEquals(List.of("onMenuOpened108", "onPanelClosed108"), calls);
    }

    @Test
    public void writesGroupBetweenStartAndEndTags() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The writer wraps a CodedOutput over the byte stream, so everything it writes can be read
        // back from bytes.
        RenderingVisitor writer = new RenderingVisitor(new CodedOutput(bytes));
        MessageBase message = new MessageBase() {
            public int getSerializedSize() {
                return 2;
            }

            public boolean isInitialized() {
                return true;
            }

            public void writeTo(OutputWriter output) {
                output.writeInt32(1, 7);
            }
        };
        // Field number 3 determines the group's start and end tags, and the schema's callbacks
        // return nothing.
        writer.writeGroup(3, message, new Schema() {
            public Object __pika$PropertyGet(Object instance, int index) {
                return null;
            }

            public void __pika$PropertySet(Object instance, int index, Object value) {
            }
        });
        // The expected output is the group's start tag, then the body produced by writeTo, then
        // the end tag, in that order.
        assertArrayEquals(new byte[]{0x1b, 0x08, 0x07, 0x1c}, bytes.toByteArray());
    }
}
