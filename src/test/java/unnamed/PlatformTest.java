/*
 * Robolectric tests that drive platform-facing classes through real Android objects: notification
 * posting with delivery over a bound side-channel service, crop errors and results through a
 * Parcel, a service-broker proxy over a Binder, activity-result contracts that suspend a coroutine
 * frame, DataStore corruption handling, AsyncStorage key listing, and numbered Expo updates SQL
 * statements. The tests share the application context field, and the notification test also reads
 * the static side-channel manager held by NotificationHelper. The count and run helpers read and
 * write the updates database.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.content.*;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Rect;
import android.net.Uri;
import android.os.*;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.reactnativecommunity.asyncstorage.AsyncStorageModule;

import expo.modules.updates.db.UpdatesDatabase;

import java.io.File;
import java.util.*;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {
    /**
     * The application Robolectric creates for the test; the notification test binds its fake
     * service against this same application.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Fake bound service that records each notify call as "tag/id". It is handed to the shadow
     * application as the binder returned when the side-channel component is bound, so anything
     * sent over the side channel lands in heard.
     */
    private static final class SideChannelListener extends BinderStub implements BoundService {
        final List<String> heard = new ArrayList<>();

        SideChannelListener() {
            super(DESCRIPTOR);
        }

        @Override
        public void notify(String packageName, int id, String tag, Notification notification) {
            // A post with tag "chat" and id 3 is recorded as "chat/3", which is the exact list the
            // test expects.
            heard.add(tag + "/" + id);
        }
    }

    @Test
    public void notificationIsPostedThenSentThroughTheSideChannel() {
        ComponentName name = new ComponentName(context.getPackageName(), "SideChannelService");
        // The component is registered in the package manager with an intent filter for
        // SideChannelManager.ACTION, so a lookup by that action resolves to it and binding returns
        // the listener.
        shadowOf(context.getPackageManager()).addServiceIfNotPresent(name);
        shadowOf(context.getPackageManager()).addIntentFilterForService(name, new IntentFilter(SideChannelManager.ACTION));
        SideChannelListener listener = new SideChannelListener();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(name, listener);

        NotificationHelper helper = new NotificationHelper(context);
        helper.postNotification("chat", 3, new Notification.Builder(context, "c").setSmallIcon(1).build());
        // A post without the side-channel extra goes to the ordinary active list.
        assertEquals(1, helper.getActiveNotificationList().size());
        Bundle extras = new Bundle();
        extras.putBoolean("android.support.useSideChannel", true);
        // Same tag and id, but with the useSideChannel extra set to true: the active list is
        // expected to be empty afterwards, so this post is not in the system list and the earlier
        // one with the same tag and id is gone too.
        helper.postNotification("chat", 3, new Notification.Builder(context, "c").setSmallIcon(1).setExtras(extras).build());
        assertTrue(helper.getActiveNotificationList().isEmpty());

        // The idles alternate loopers because the work crosses threads: the side handler runs
        // first, then the main looper runs, then the side handler again. The final assertions need
        // all three passes to have run.
        Looper sideLooper = NotificationHelper.sSideChannelManager.handler.getLooper();
        shadowOf(sideLooper).idle();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(sideLooper).idle();
        assertEquals(Arrays.asList("chat/3"), listener.heard);
        // Connection records are keyed by component name. After delivery the record must be bound
        // to the listener with its pending command queue drained.
        ServiceConnectionHolder record = NotificationHelper.sSideChannelManager.records.get(name);
        assertTrue(record.bound);
        assertSame(listener, record.binding);
        assertTrue(record.pendingCommands.isEmpty());
    }

    @Test
    public void smallPlatformJobs() {
        // The message is "crop: Failed to load sampled bitmap: " followed by the URI, "\r\n" and
        // the given text.
        assertEquals("crop: Failed to load sampled bitmap: content://x/1\r\nno memory",
                new BitmapSampleLoadException(Uri.parse("content://x/1"), "no memory").getMessage());
        ObjectWrapperRef ref = new ObjectWrapperRef("payload");
        // Asked for this descriptor, the wrapper returns itself rather than a proxy.
        assertSame(ref, ref.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper"));
    }

    @Test
    public void cropResultSurvivesAParcel() {
        // The arguments are source and output URIs, an error, crop points, the crop and
        // whole-image rectangles, rotation 90 and sample size 2.
        CropImageResult result = new CropImageResult(Uri.parse("file:///a.jpg"), Uri.parse("file:///b.jpg"),
                new BitmapSampleLoadException("bad"), new float[] {1f, 2f}, new Rect(1, 2, 3, 4), new Rect(0, 0, 8, 8), 90, 2);
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        // The read position must be rewound to 0 before reading, or CREATOR would start reading
        // where writing ended.
        parcel.setDataPosition(0);
        CropImageResult copy = CropImageResult.CREATOR.createFromParcel(parcel);
        // The error is compared by message, because a recreated exception is a different object;
        // the float points are checked separately with an exact delta.
        assertEquals(Arrays.asList(result.sourceUri, result.outputUri, "bad", result.cropRect, result.wholeImageRect, 90, 2),
                Arrays.asList(copy.sourceUri, copy.outputUri, copy.error.getMessage(), copy.cropRect, copy.wholeImageRect, copy.rotation, copy.sampleSize));
        assertArrayEquals(result.points, copy.points, 0f);
    }

    @Test
    public void serviceBrokerIsCalledOverTheBinder() {
        CallbacksBinder callbacks = new CallbacksBinder();
        List<Object> seen = new ArrayList<>();
        // Fake broker: the first transaction checks the interface token and reads a binder, three
        // ints and a string in that order. Any later transaction throws.
        Binder server = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                if (seen.size() > 0) {
                    throw new RemoteException("broker gone");
                }
                data.enforceInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
                // The expected order is code 46, the callbacks binder, an int 1, then the
                // request's 6, 93 and "app".
                seen.addAll(Arrays.asList(code, data.readStrongBinder(), data.readInt(), data.readInt(), data.readInt(), data.readString()));
                reply.writeNoException();
                return true;
            }
        };
        GmsServiceBrokerProxy proxy = new GmsServiceBrokerProxy(server);
        proxy.getService(callbacks, new ServiceRequestParcel(6, 93, "app"));
        assertEquals(Arrays.asList(46, callbacks, 1, 6, 93, "app"), seen);
        // The RemoteException thrown by the server on the second call reaches the caller of
        // getService.
        assertThrows(RemoteException.class, () -> proxy.getService(callbacks, new ServiceRequestParcel(6, 93, "app")));
    }

    /**
     * Contract that puts the input under the "what" extra of a "pick" intent. On RESULT_OK it
     * returns the result intent's data URI; on any other code it returns null.
     */
    private static final class PickContract extends ResultContract {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent("pick").putExtra("what", (String) input);
        }

        @Override
        public Object parseResult(int resultCode, Intent intent) {
            return resultCode == Activity.RESULT_OK ? intent.getData() : null;
        }
    }

    /**
     * Builds a one-argument suspend frame whose completion appends every resumed value to the
     * given list. Its context answers null for every key, and invokeSuspend returns its input
     * unchanged, so the list shows exactly what the launcher resumed with.
     */
    private static SuspendLambdaBase frame(List<Object> resumed) {
        return new SuspendLambdaBase(1, new ResumeHandle() {
            public ExecutionContext getContext() {
                return key -> null;
            }

            public void resumeWith(Object result) {
                resumed.add(result);
            }
        }) {
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
    }

    @Test
    public void contractIsLaunchedAndSuspendsUntilItsResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ResultRegistry registry = new ResultRegistry(activity);
        List<Object> resumed = new ArrayList<>();
        ContractLauncher launcher = new ContractLauncher(new PickContract(), registry, "pick-key", new LauncherOptions());
        // A launch returns the suspension marker instead of a value, and it has already started
        // the activity with the contract's intent.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), launcher.launch("image", frame(resumed)));
        assertEquals("image", shadowOf(activity).getNextStartedActivityForResult().intent.getStringExtra("what"));
        // Registering the launcher under "pick-key" assigned the request code that the result must
        // be dispatched to.
        int code = (Integer) registry.keyToRequestCode.get("pick-key");
        // The dispatch is accepted and the frame resumes with the parsed URI.
        assertTrue(registry.dispatchResult(code, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://img/1"))));
        assertEquals(Arrays.asList(Uri.parse("content://img/1")), resumed);
        // A second result for the same code is rejected, so the launch is not resumed again.
        assertFalse(registry.dispatchResult(code, Activity.RESULT_OK, null));
    }

    @Test
    public void launchFailsUnregisteredAndForgetsAFailedLaunch() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With register overridden to do nothing, the key never gets a request code, and launching
        // fails with the "unregistered" message.
        ResultRegistry silent = new ResultRegistry(activity) {
            @Override
            public void register(String key, LifecycleSource source, ResultContract contract, LauncherOptions options) {
            }
        };
        SuspendLambdaBase frame = frame(new ArrayList<>());
        IllegalStateException unregistered = assertThrows(IllegalStateException.class,
                () -> new ContractLauncher(new PickContract(), silent, "k", new LauncherOptions()).launch("x", frame));
        assertTrue(unregistered.getMessage().startsWith("Attempting to launch an unregistered ActivityResultLauncher"));
        // When onLaunch throws, the exception reaches the caller and the key is not left in
        // launchedKeys.
        ResultRegistry broken = new ResultRegistry(activity) {
            @Override
            public void onLaunch(int requestCode, ResultContract contract, Object input) {
                throw new IllegalArgumentException("no activity");
            }
        };
        assertThrows(IllegalArgumentException.class, () -> new ContractLauncher(new PickContract(), broken, "k", new LauncherOptions()).launch("x", frame));
        assertTrue(broken.launchedKeys.isEmpty());
    }

    @Test
    public void corruptStoreIsReplacedAndAStoreIsBuiltForAContext() {
        DataStoreHolder holder = new DataStoreHolder("settings");
        // Initializer variant 0 is the corruption handler. It yields a replacement with no values
        // and logs under the DataStoreHolder tag with the store name, here "settings".
        ReplaceResult replaced = (ReplaceResult) new DataStoreInitializer(holder, 0).invoke(new CorruptionException("bad proto", null));
        assertTrue(replaced.replaced && replaced.values.isEmpty());
        assertTrue(ShadowLog.getLogsForTag("DataStoreHolder").get(0).msg.startsWith("CorruptionException in settings DataStore running in process "));
        // Variant 1 builds the store for a context; its file is
        // filesDir/datastore/<name>.preferences_pb, e.g. datastore/settings.preferences_pb.
        PreferencesStore store = (PreferencesStore) new DataStoreInitializer(holder, 1).invoke(context);
        assertEquals(new File(context.getFilesDir(), "datastore/settings.preferences_pb"), store.config.file);
    }

    @Test
    public void everyAsyncStorageKeyIsListed() {
        ReactApplicationContext reactContext = new ReactApplicationContext(context);
        AsyncStorageModule module = new AsyncStorageModule(reactContext);
        // Two rows are seeded straight into the module's table so the task has keys to list.
        AsyncStorageModule.databaseSupplier(module).get().execSQL("INSERT INTO catalystLocalStorage (key, value) VALUES (?, ?), (?, ?)", new Object[] {"theme", "dark", "user", "{}"});
        List<Object[]> calls = new ArrayList<>();
        // The task reports once through the callback with (error, keys). On success the error slot
        // is null and the keys come back as "theme", then "user".
        new GetAllKeysTask(module, reactContext, args -> calls.add(args)).doInBackgroundGuarded(new Object[0]);
        assertNull(calls.get(0)[0]);
        WritableArray keys = (WritableArray) calls.get(0)[1];
        assertEquals(Arrays.asList(2, "theme", "user"), Arrays.asList(keys.size(), keys.getString(0), keys.getString(1)));
    }

    @Test
    public void unopenableStorageReportsADatabaseError() {
        // A directory placed at the database path makes opening the storage fail. The callback
        // then gets an error map with "Database Error" and a null key array.
        context.getDatabasePath("RKStorage").mkdirs();
        ReactApplicationContext reactContext = new ReactApplicationContext(context);
        List<Object[]> calls = new ArrayList<>();
        new GetAllKeysTask(new AsyncStorageModule(reactContext), reactContext, args -> calls.add(args)).doInBackgroundGuarded(new Object[0]);
        assertEquals("Database Error", ((WritableMap) calls.get(0)[0]).getString("message"));
        assertNull(calls.get(0)[1]);
    }

    /**
     * Returns the first column of the first row. The callers only pass COUNT queries, which always
     * produce one row.
     */
    private static long count(SQLiteDatabase db, String sql) {
        try (Cursor cursor = db.rawQuery(sql, null)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /**
     * Acquires updates statement number id and binds every argument as text at its 1-based
     * position, so the number 2 is bound as "2", then executes it.
     */
    private static void run(UpdatesDatabase database, int id, Object... args) {
        SQLiteStatement statement = new UpdatesSqlQuery(database, id).acquire();
        for (int i = 0; i < args.length; i++) {
            statement.bindString(i + 1, String.valueOf(args[i]));
        }
        statement.executeUpdateDelete();
    }

    @Test
    public void assetsAreMarkedAndSweptByTheUpdatesStatements() {
        UpdatesDatabase database = new UpdatesDatabase(context);
        SQLiteDatabase db = database.getWritableDatabase();
        // Update 'kept' (keep 1) links asset 1; update 'old' (keep 0) links assets 3 and 4; asset
        // 2 is unlinked; assets 1 and 3 share the path a.js.
        db.execSQL("INSERT INTO updates (id, keep) VALUES ('kept', 1), ('old', 0)");
        db.execSQL("INSERT INTO assets (id, relative_path) VALUES (1, 'a.js'), (2, 'b.png'), (3, 'a.js'), (4, 'c.png')");
        db.execSQL("INSERT INTO updates_assets (update_id, asset_id) VALUES ('kept', 1), ('old', 3), ('old', 4)");
        // Statement 0 takes 2 and "kept"; statements 1 to 5 take no arguments and run in ascending
        // order.
        run(database, 0, 2, "kept");
        for (int id = 1; id <= 5; id++) {
            run(database, id);
        }
        // Of the four assets three remain; asset 4 is removed. It was linked only to 'old', and no
        // other asset has its path.
        assertEquals(3, count(db, "SELECT COUNT(*) FROM assets"));
        assertEquals(0, count(db, "SELECT COUNT(*) FROM assets WHERE id = 4"));
    }

    @Test
    public void updateRowsAndJsonDataFollowTheirStatements() {
        UpdatesDatabase database = new UpdatesDatabase(context);
        SQLiteDatabase db = database.getWritableDatabase();
        db.execSQL("INSERT INTO updates (id, keep) VALUES ('u', 0)");
        db.execSQL("INSERT INTO json_data (`key`, value, scope_key) VALUES ('manifest', '{}', 's1'), ('manifest', '{}', 's2')");
        // Scope s1's manifest row is the one targeted, leaving the row for s2.
        run(database, 6, "manifest", "s1");
        run(database, 7, "u");
        run(database, 8, 1, "u");
        run(database, 9, "scope", "u");
        run(database, 10, 1000, "u");
        run(database, 11, 2000, "u");
        // Statement 12 runs twice and -1 once, matching the successful_launch_count of 2 and
        // failed_launch_count of 1 that the final check expects.
        run(database, 12, "u");
        run(database, 12, "u");
        run(database, -1, "u");
        assertEquals(1, count(db, "SELECT COUNT(*) FROM json_data"));
        assertEquals(1, count(db, "SELECT COUNT(*) FROM updates WHERE keep = 1 AND status = 1 AND scope_key = 'scope'"
                + " AND commit_time = 1000 AND last_accessed = 2000 AND successful_launch_count = 2 AND failed_launch_count = 1"));
    }
}
