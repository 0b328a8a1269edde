/*
 * Robolectric tests that run numbered actions through ActionDispatcher and check their effects on
 * real objects. The objects cover file-system directories, upload and download tasks, a file
 * watcher, image manipulation steps, reflection helpers and update overrides. Each test calls an
 * action by its int type with its arguments, then checks returned values, exception messages and
 * changed fields. A temporary folder gives each test its own files, and the updates test clears
 * the static controller before and after it runs.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.FileObserver;

import expo.modules.filesystem.CreateOptions;
import expo.modules.filesystem.FileSystemDirectory;
import expo.modules.filesystem.FileSystemDownloadTask;
import expo.modules.filesystem.FileSystemUploadTask;
import expo.modules.filesystem.FileSystemWatcher;
import expo.modules.imagemanipulator.CropRect;
import expo.modules.imagemanipulator.FlipType;
import expo.modules.imagemanipulator.ImageManipulatorContext;
import expo.modules.imagemanipulator.ImageRef;
import expo.modules.imagemanipulator.ResizeOptions;
import expo.modules.updates.UpdatesModule;
import expo.modules.updates.reloadscreen.ReloadScreenOptions;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class ActionTest {
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Builds a new dispatcher for every call, so no state carries from one action to the next
     * except what the arguments hold.
     */
    private static Object call(int type, Object... args) {
        return new ActionDispatcher(type).invoke(args);
    }

    /**
     * The flags follow CreateOptions' order: create intermediates, overwrite, idempotent. The last
     * two constructor arguments stay 0 and null.
     */
    private static CreateOptions options(boolean intermediates, boolean overwrite, boolean idempotent) {
        return new CreateOptions(intermediates, overwrite, idempotent, 0, null);
    }

    /**
     * Runs action 1 and returns the OperationException message, or null when the call succeeds.
     */
    private static String refusal(FileSystemDirectory directory, CreateOptions options) {
        try {
            call(1, directory, options);
            return null;
        } catch (OperationException e) {
            return e.getMessage();
        }
    }

    @Test
    public void directoryCreateExistsUriListDelete() throws Exception {
        // The nested path a/b does not exist yet, so creating it succeeds only because
        // intermediates is true.
        File folder = new File(temp.getRoot(), "a/b");
        FileSystemDirectory directory = new FileSystemDirectory(Uri.fromFile(folder));
        // Action 2 reports whether the directory exists: false before action 1 creates it and true
        // afterwards.
        assertEquals(false, call(2, directory));
        assertEquals(Unit.INSTANCE, call(1, directory, options(true, false, false)));
        assertEquals(true, call(2, directory));
        // Action 3 gives the file URI with a trailing slash for a directory.
        assertEquals("file://" + folder.getPath() + "/", call(3, directory));
        assertTrue(new File(folder, "f.txt").createNewFile());
        assertTrue(new File(folder, "sub").mkdir());
        // Action 4 lists entries as maps of isDirectory and uri, and the checks expect the file
        // before the sub folder.
        List<?> entries = (List<?>) call(4, directory);
        assertEquals(Map.of("isDirectory", false, "uri", "file://" + folder.getPath() + "/f.txt"), entries.get(0));
        assertEquals(Map.of("isDirectory", true, "uri", "file://" + folder.getPath() + "/sub"), entries.get(1));
        // Action 0 deletes the directory together with the file and folder inside it.
        call(0, directory);
        assertFalse(folder.exists());
    }

    @Test
    public void createRefusalsAndOverwrite() throws Exception {
        // A content URI is refused with its own message even when the options are null.
        assertEquals("Unable to create directory: Directory.create function does not work with SAF content:// uris, use `Directory.createDirectory` instead",
                refusal(new FileSystemDirectory(Uri.parse("content://x/y")), null));
        File folder = temp.newFolder("d");
        FileSystemDirectory directory = new FileSystemDirectory(Uri.fromFile(folder));
        // With null options an existing directory is an error. The idempotent flag accepts it, and
        // the overwrite flag empties it, as the zero-length listing shows.
        assertEquals("Unable to create directory: it already exists", refusal(directory, null));
        assertNull(refusal(directory, options(false, false, true)));
        assertTrue(new File(folder, "old").createNewFile());
        assertNull(refusal(directory, options(false, true, false)));
        assertEquals(0, folder.list().length);
        FileSystemDirectory nested = new FileSystemDirectory(Uri.fromFile(new File(folder, "x/y")));
        // With null options the missing parent x is not created, so creation fails with the
        // generic message.
        assertEquals("Unable to create directory: directory already exists or could not be created", refusal(nested, null));
    }

    @Test
    public void transfersCancelAndPauseWithResumeData() throws Exception {
        // Action 5 makes an upload task. Action 6 cancels it, and once an HTTP call is attached it
        // marks the call canceled as well.
        FileSystemUploadTask upload = (FileSystemUploadTask) call(5);
        call(6, upload);
        assertTrue(upload.canceled);
        upload.call = new HttpCall((java.net.HttpURLConnection) new URL("http://localhost/").openConnection());
        call(6, upload);
        assertTrue(upload.call.canceled);
        FileSystemDownloadTask download = (FileSystemDownloadTask) call(7);
        download.downloadedBytes = 9;
        // Action 8's resume data is the downloaded byte count, 9, while there is no partial file.
        // Once a partial file exists it is that file's size, the 4 bytes written below, and the
        // task is marked paused.
        assertEquals(Map.of("resumeData", "9"), call(8, download));
        download.partialFile = new PartialFile(temp.newFile("part").getPath());
        Files.write(download.partialFile.toPath(), new byte[4]);
        assertEquals(Map.of("resumeData", "4"), call(8, download));
        assertTrue(download.paused);
        // Action 9 clears the paused flag and sets canceled.
        call(9, download);
        assertFalse(download.paused);
        assertTrue(download.canceled);
    }

    @Test
    public void watcherStartsOnceAndReportsUntilStopped() throws Exception {
        FileSystemWatcher watcher = new FileSystemWatcher(temp.getRoot());
        List<String> events = new ArrayList<>();
        watcher.onChange = (event, path) -> events.add(event + ":" + path);
        // Action 10 starts the watcher. Calling it twice keeps the first observer, as assertSame
        // shows.
        call(10, watcher);
        FileObserver observer = watcher.observer;
        call(10, watcher);
        assertSame(observer, watcher.observer);
        // Firing the observer directly makes the handler record the event code and path joined by
        // a colon.
        observer.onEvent(FileObserver.CREATE, "new.txt");
        assertEquals(List.of(FileObserver.CREATE + ":new.txt"), events);
        // Action 11 stops the watcher and sets its observer to null.
        call(11, watcher);
        assertNull(watcher.observer);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void imageStepsQueueOnTheContextAndRender() {
        // A 40 by 20 source with one red pixel at the top-left, used to check the horizontal flip
        // later.
        Bitmap source = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        source.setPixel(0, 0, Color.RED);
        ImageRef ref = new ImageRef(source);
        // Actions 12 and 13 read the width and height of the image ref.
        assertEquals(40, call(12, ref));
        assertEquals(20, call(13, ref));
        // Runnable::run executes work on the calling thread, so renderAsync's result can be read
        // straight away.
        ImageManipulatorContext context = new ImageManipulatorContext(new ExpoContext(Runnable::run), () -> source);
        // A resize to width 20 keeps the aspect ratio and gives 20x10. A 90-degree rotation then
        // gives 10x20, as the rendered size shows.
        assertSame(context, call(16, context, new ResizeOptions(20.0, null)));
        assertSame(context, call(17, context, 90));
        Bitmap rendered = (Bitmap) context.renderAsync().ref;
        assertEquals(10, rendered.getWidth());
        assertEquals(20, rendered.getHeight());
        // Action 15 resets the queued steps, so the next render starts again from the 40x20
        // source. The horizontal flip then moves the red pixel from (0,0) to (39,0).
        assertSame(context, call(15, context));
        assertSame(context, call(18, context, FlipType.HORIZONTAL));
        rendered = (Bitmap) context.renderAsync().ref;
        assertEquals(40, rendered.getWidth());
        assertEquals(Color.RED, rendered.getPixel(39, 0));
        // A 10 by 5 crop queued after the flip gives a rendered height of 5.
        CropRect crop = new CropRect();
        crop.width = 10;
        crop.height = 5;
        assertSame(context, call(14, context, crop));
        assertEquals(5, ((Bitmap) context.renderAsync().ref).getHeight());
    }

    @Test
    public void reflectHelpers() {
        ClassDeclaration collection = new ClassDeclaration(new QualifiedName("kotlin.collections.Collection"));
        // Checking member 1 of kotlin.collections.Collection gives true. Action 19 gives false for
        // member 2 of that class and for member 1 of another class.
        assertEquals(true, new ActionDispatcher(new SignatureSource()).invoke(new MemberDeclaration(collection, 1)));
        assertEquals(false, new ActionDispatcher(19).invoke(new MemberDeclaration(collection, 2)));
        ClassDeclaration other = new ClassDeclaration(new QualifiedName("a.B"));
        assertEquals(false, new ActionDispatcher(19).invoke(new MemberDeclaration(other, 1)));
        MemberDeclaration member = new MemberDeclaration(other, 0);
        // Action 21 returns its member argument unchanged.
        assertSame(member, new ActionDispatcher(21).invoke(member));
        FunctionSignatureBuilder builder = new FunctionSignatureBuilder();
        // Action 23 fills the builder with a Spliterator return type and two return qualifiers.
        new ActionDispatcher(23).invoke(builder);
        assertEquals("java/util/Spliterator", builder.returnType);
        assertEquals(2, builder.returnQualifiers.length);
        // Action 24 gives true for an ordinary identifier, false for the excluded name and null
        // for null input.
        assertEquals(true, new ActionDispatcher(24).invoke(Name.identifier("x")));
        assertEquals(false, new ActionDispatcher(24).invoke(NameConstants.excludedName));
        assertNull(new ActionDispatcher(24).invoke(null));
    }

    @Test
    public void updatesOverridesReachTheController() {
        // Clearing the static controller first makes initialize build a fresh one for this test.
        UpdatesUtils.updatesController = null;
        UpdatesUtils.initialize(RuntimeEnvironment.getApplication(), true);
        UpdatesController controller = UpdatesUtils.getUpdatesController();
        // Actions 25 and 26 only need to complete and return Unit.
        assertEquals(Unit.INSTANCE, call(25, new ReloadScreenOptions()));
        assertEquals(Unit.INSTANCE, call(26));
        Uri url = Uri.parse("https://u.example/m");
        // Action 27 sets an override with the given update URL and an extra map. A null argument
        // clears the override.
        call(27, new UpdatesModule.UpdatesConfigurationOverrideParam(url, Map.of("k", "v")));
        assertEquals(url, controller.override.updateUrl);
        // The cast to Object passes a single null argument instead of a null varargs array.
        call(27, (Object) null);
        assertNull(controller.override);
        call(28, Map.of("a", 1));
        assertEquals(1, controller.overrides.get("a"));
        // Action 99 stores the launch wait of 5000 ms on the controller.
        call(99, 5000L);
        assertEquals(5000L, controller.launchWaitMs);
        // Clears the controller again so later tests do not see this one.
        UpdatesUtils.updatesController = null;
    }
}
