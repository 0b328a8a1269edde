/*
 * Drives Expo module functions through ExpoFunctionInvoker, which selects its behavior from an
 * integer kind and takes its arguments as an Object array. The tests run under Robolectric, so
 * Build, StatFs and WebView are shadowed. They cover device facts, calls routed to a DomWebView by
 * id or by instance, the page message bridge, the fetch response states and their cancelation,
 * blob storage of a body, file info, copy and move on real temporary files, and the messages of
 * ModuleException and coded exceptions. Shadow state set in one step, such as the build tags, is
 * read by the very next invoke, so the order of steps within each test matters.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ActivityNotFoundException;
import android.net.Uri;
import android.os.Environment;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.modules.blob.BlobModule;

import expo.modules.fetch.NativeRequest;
import expo.modules.fetch.NativeResponse;
import expo.modules.filesystem.FileInfo;
import expo.modules.filesystem.FileSystemDirectory;
import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.InfoOptions;
import expo.modules.filesystem.RelocationOptions;
import expo.modules.webview.DomWebView;
import expo.modules.webview.ScrollToParam;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class ExpoCoreTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Shorthand that builds an invoker for a single kind and passes the varargs as its argument
     * array.
     */
    private static Object call(int kind, Object... args) {
        return new ExpoFunctionInvoker(kind).invoke(args);
    }

    @Test
    public void deviceFactsFollowBuildAndRuntime() {
        // Kind 0 answers from the manufacturer and model set on the Build shadow; changing only
        // the model flips the answer to false.
        ShadowBuild.setManufacturer("Oculus");
        ShadowBuild.setModel("Quest 3");
        assertEquals(true, new ExpoFunctionInvoker(0).invoke(null));
        ShadowBuild.setModel("Rift");
        assertEquals(false, new ExpoFunctionInvoker(0).invoke(null));
        // Of the two tag values tried, kind 5 reports true only for test-keys.
        ShadowBuild.setTags("release-keys");
        assertEquals(false, new ExpoFunctionInvoker(5).invoke(null));
        ShadowBuild.setTags("test-keys");
        assertEquals(true, new ExpoFunctionInvoker(5).invoke(null));
        assertTrue((Double) new ExpoFunctionInvoker(3).invoke(null) >= 0);
        assertEquals((double) Runtime.getRuntime().maxMemory(), new ExpoFunctionInvoker(4).invoke(null));
        // Registers 1000 total, 500 free and 300 available blocks; Robolectric's StatFs shadow
        // uses 4096-byte blocks, so kind 21 gives 1000 * 4096 = 4096000 and kind 22 gives 300 *
        // 4096 = 1228800, both as doubles.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 500, 300);
        assertEquals(4096000.0, new ExpoFunctionInvoker(21).invoke(null));
        assertEquals(1228800.0, new ExpoFunctionInvoker(22).invoke(null));
        ValueHolder holder = new ValueHolder(0, "value");
        // Kind 1 returns the value held by the ValueHolder passed as its single argument.
        assertEquals("value", new ExpoFunctionInvoker(1).invoke(holder));
        // The constructor that takes a ModuleScope yields an invoker returning the shared
        // DefaultValues.VALUE.
        assertSame(DefaultValues.VALUE, new ExpoFunctionInvoker(new ModuleScope()).invoke(null));
    }

    @Test
    public void webViewCallsReachTheRegisteredView() {
        DomWebView view = new DomWebView(RuntimeEnvironment.getApplication());
        // Kind 6 looks up a registered view by its numeric id, evaluates the script and returns
        // Unit; an id with no view returns null instead of throwing.
        assertEquals(Unit.INSTANCE, call(6, view.webViewId, "a()"));
        assertEquals("a()", shadowOf(view.webView).getLastEvaluatedJavascript());
        assertNull(call(6, -5, "b()"));
        // Kind 7 scrolls the given view to the y offset in the ScrollToParam, and kind 8 evaluates
        // a script directly on the given view.
        call(7, view, new ScrollToParam(0, 40, false));
        assertEquals(40, view.webView.getScrollY());
        call(8, view, "c()");
        assertEquals("c()", shadowOf(view.webView).getLastEvaluatedJavascript());
        // Between them, kinds 9 and 11 clear the cache and reload twice, as the counts below show.
        call(9, view);
        new ExpoFunctionInvoker(11).invoke(view);
        assertTrue(shadowOf(view.webView).wasClearCacheCalled());
        assertEquals(2, shadowOf(view.webView).getReloadInvocations());
        // Kind 10 destroys the WebView and drops its id registration, so a later kind 6 call with
        // the same id returns null.
        new ExpoFunctionInvoker(10).invoke(view);
        assertTrue(shadowOf(view.webView).wasDestroyCalled());
        assertNull(call(6, view.webViewId, "d()"));
    }

    @Test
    public void pageMessagesGoThroughTheBridge() {
        DomWebView view = new DomWebView(RuntimeEnvironment.getApplication());
        List<String> received = new ArrayList<>();
        // Messages posted by page script arrive through the interface registered as
        // ExpoDomWebViewBridge and are handed to onMessage.
        view.onMessage = received::add;
        WebMessageBridge bridge = (WebMessageBridge) shadowOf(view.webView).getJavascriptInterface("ExpoDomWebViewBridge");
        bridge.postMessage("hello");
        assertEquals(List.of("hello"), received);
        // No injected object was set, so the bridge reports an empty JSON object.
        assertEquals("{}", bridge.injectedObjectJson());
    }

    @Test
    public void fetchResponseStateBeforeAndAfterItsInfo() {
        FetchModuleHolder module = new FetchModuleHolder(RuntimeEnvironment.getApplication(), new ReactContext(RuntimeEnvironment.getApplication()));
        // Factory kind 1 creates an empty NativeResponse; before onResponse, kinds 15 to 19 return
        // empty headers, status -1, empty status text and url, and redirected false.
        NativeResponse response = (NativeResponse) new ExpoFetchFactory(module, 1).invoke(new Object[0]);
        assertEquals(List.of(), call(15, response));
        assertEquals(-1, call(16, response));
        assertEquals("", call(17, response));
        assertEquals("", call(18, response));
        assertEquals(false, call(19, response));
        // Once the response info and the body arrive, the same getters return the stored values.
        response.onResponse(new ResponseInfo(List.of("h"), 200, "OK", "https://x/", true), new byte[] {1, 2});
        assertEquals(List.of("h"), call(15, response));
        assertEquals(200, call(16, response));
        assertEquals("OK", call(17, response));
        assertEquals("https://x/", call(18, response));
        assertEquals(true, call(19, response));
        // Kind 14 reads false until kind 12 has returned the body bytes, and true afterwards.
        assertEquals(false, call(14, response));
        assertArrayEquals(new byte[] {1, 2}, (byte[]) call(12, response));
        assertEquals(true, call(14, response));
        // Canceling with kind 13 after the body was read leaves the response in
        // BODY_STREAMING_STARTED, unlike the canceled state a fresh response reaches in the next
        // test.
        call(13, response, "stop");
        assertTrue(response.isInState(ResponseState.BODY_STREAMING_STARTED));
        // Factory kind 2 makes a request tied to this response; canceling that request with kind
        // 20 stores a canceled error on the response.
        NativeRequest request = (NativeRequest) new ExpoFetchFactory(module, 2).invoke(new Object[] {response});
        call(20, request);
        assertEquals("Fetch request has been canceled", response.error.getMessage());
    }

    @Test
    public void cancelBeforeStreamingMarksTheResponseCanceled() {
        NativeResponse response = new NativeResponse(null, null);
        // On a response whose body streaming never began, kind 13 moves it straight to
        // BODY_STREAMING_CANCELED.
        call(13, response, "stop");
        assertTrue(response.isInState(ResponseState.BODY_STREAMING_CANCELED));
    }

    @Test
    public void bodyIsStoredAsBlobOnlyWithBlobModule() {
        ReactContext react = new ReactContext(RuntimeEnvironment.getApplication());
        FetchModuleHolder module = new FetchModuleHolder(RuntimeEnvironment.getApplication(), react);
        try {
            // Factory kind 0 stores bytes as a blob and needs a BlobModule among the React native
            // modules; without one it throws a ModuleException.
            new ExpoFetchFactory(module, 0).invoke(new Object[] {new byte[] {7}});
            fail();
        } catch (ModuleException e) {
            assertTrue(e.getMessage().contains("BlobModule is not available"));
        }
        BlobModule blobs = new BlobModule();
        // Once the module is registered, the returned id resolves to the stored bytes at offset 0
        // with length 2.
        react.nativeModules.put(BlobModule.class, blobs);
        String id = (String) new ExpoFetchFactory(module, 0).invoke(new Object[] {new byte[] {7, 8}});
        assertArrayEquals(new byte[] {7, 8}, blobs.resolve(id, 0, 2));
    }

    @Test
    public void fileInfoReadsTheRealFileWithOptionalMd5() throws Exception {
        File file = temp.newFile("a.txt");
        Files.write(file.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        // Kind 23 makes a file handle from a Uri; kinds 24 to 26 then give its existence, its
        // length of 3 bytes for three ASCII characters, and the text/plain MIME type for this .txt
        // file.
        FileSystemFile handle = (FileSystemFile) call(23, Uri.fromFile(file));
        assertEquals(true, call(24, handle));
        assertEquals(3L, call(25, handle));
        assertEquals("text/plain", call(26, handle));
        // Kind 27 with null options fills in existence, uri, size and modification time but leaves
        // md5 null; the md5 is computed only when InfoOptions asks for it.
        FileInfo info = (FileInfo) call(27, handle, null);
        assertEquals(true, info.exists);
        // The uri joins the file scheme to the absolute path, so an absolute path gives three
        // slashes in a row.
        assertEquals("file://" + file.getPath(), info.uri);
        assertEquals(Long.valueOf(3), info.size);
        assertEquals(Long.valueOf(file.lastModified()), info.modificationTime);
        assertNull(info.md5);
        info = (FileInfo) call(27, handle, new InfoOptions(true));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", info.md5);
        // For a path that does not exist, the info says so and leaves the size null rather than
        // zero.
        FileInfo missing = (FileInfo) call(27, new FileSystemFile(Uri.fromFile(new File(file.getParent(), "none"))), null);
        assertEquals(false, missing.exists);
        assertNull(missing.size);
    }

    @Test
    public void copyThenMoveRelocateTheFile() throws Exception {
        File file = temp.newFile("src.txt");
        Files.write(file.toPath(), "data".getBytes(StandardCharsets.UTF_8));
        File folder = temp.newFolder("dest");
        FileSystemFile source = new FileSystemFile(Uri.fromFile(file));
        // Kind 28 copies into the directory under the source's own name and keeps the source.
        call(28, source, new FileSystemDirectory(Uri.fromFile(folder)), new RelocationOptions(false));
        assertTrue(file.exists());
        assertEquals("data", Files.readString(new File(folder, "src.txt").toPath()));
        File moved = new File(temp.getRoot(), "moved.txt");
        // Kind 29 moves the same handle, which still points at the original path, to a new file
        // path, so the source is gone afterwards.
        call(29, source, new FileSystemFile(Uri.fromFile(moved)), new RelocationOptions(false));
        assertFalse(file.exists());
        assertEquals("data", Files.readString(moved.toPath()));
    }

    @Test
    public void moduleExceptionMessagesPerConstructor() {
        Uri uri = Uri.parse("file:///d");
        // Each constructor signature, and for the int forms each code, selects its own message
        // template; the uri forms print the Uri's string form.
        assertEquals("Fetch request has been canceled", new ModuleException(4).getMessage());
        assertEquals("The Android context has been lost", new ModuleException(0).getMessage());
        assertEquals("No readable files with the uri 'u'. Please use other uri", new ModuleException("u", 19).getMessage());
        assertEquals("Value for field 'f' is required, got nil", new ModuleException(new RequiredField("f")).getMessage());
        assertEquals("Uri 'file:///d' doesn't exist or isn't a directory", new ModuleException(uri, 14).getMessage());
        assertEquals("Directory 'file:///d' could not be created or already exists", new ModuleException(uri, 1).getMessage());
        assertEquals("Argument type 'String' is not compatible with expected type 'Integer'.",
                new ModuleException(String.class, Integer.class).getMessage());
        assertEquals("File 'file:///d' could not be moved to 'file:///e'", new ModuleException(uri, Uri.parse("file:///e")).getMessage());
        assertEquals("Failed to write a file 'file:///x'", new ModuleException(new File("/x"), null).getMessage());
        // With an ActivityNotFoundException the message depends on whether a MIME type was given;
        // a plain string with a null cause becomes the message itself.
        assertEquals("No MIME type could be resolved for this file.",
                new ModuleException((String) null, new ActivityNotFoundException()).getMessage());
        assertEquals("No app can preview files of type 'a/b'.", new ModuleException("a/b", new ActivityNotFoundException()).getMessage());
        assertEquals("boom", new ModuleException("boom", (Throwable) null).getMessage());
    }

    @Test
    public void codedExceptionsCarryTheirCause() {
        IllegalStateException cause = new IllegalStateException("bad");
        // ExceptionResult takes its message from the wrapped cause and exposes that cause
        // unchanged.
        ExceptionResult result = new ExceptionResult(cause, 1);
        assertEquals("bad", result.getMessage());
        assertSame(cause, result.getCause());
        try {
            // Adapter kind 0 given null arguments throws a CodedException about missing fullscreen
            // options.
            new ThrowingAdapter(0).run(null, null);
            fail();
        } catch (CodedException e) {
            assertEquals("Fullscreen options were not passed to the activity", e.getMessage());
        }
    }
}
