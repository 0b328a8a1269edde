/*
 * Tests TaskRunnable2, whose integer type selects one of many jobs to run on its target, including
 * loading emoji font metadata, restoring fragment state, forwarding to callbacks, guarding
 * listener registration, handing over a looper, creating or recreating a React context, tearing
 * down a mounted surface, updating media state, requesting relayouts, sending lifecycle events,
 * persisting a queue, stopping a looper thread, clearing containers and scheduling a frame. Other
 * constructor shapes, a registry with a number or a factory with a runnable, end headless tasks or
 * run work at background priority. FeatureFlags.accessor is static state that some tests change,
 * so resetFlags restores it after each test.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.*;
import android.os.Process;
import android.view.*;
import android.widget.*;

import androidx.media3.ui.PlayerView;

import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.runtime.ReactInstance;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import expo.modules.notifications.notifications.handling.SingleNotificationHandlerTask;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.TimeUnit;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class StartTasksTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void resetFlags() {
        // These are the values the other tests assume; without the reset, a test that switches a
        // flag would change the path taken by tests that run after it.
        FeatureFlags.accessor.bridgelessArchitecture = true;
        FeatureFlags.accessor.viewRecycling = false;
    }

    private static void run(int type, Object target) {
        // Runs synchronously, except in the tests that pass a TaskRunnable2 to their own Thread.
        new TaskRunnable2(type, target).run();
    }

    @Test
    public void emojiFontLoadReportsTypefaceAndMetadataOrFailure() throws Exception {
        // The buffer is written to a temporary .ttf file, and the test later expects the
        // metadata's first int to equal the last value put here.
        ByteBuffer font = ByteBuffer.allocate(60);
        font.putInt(0x10000).putShort((short) 1).position(12);
        font.putInt(0x6D657461).putInt(0).putInt(28).putInt(32);
        font.putInt(1).putInt(0).putInt(0).putInt(1).putInt(0x456D6A69).putInt(28).putInt(4).putInt(0x01020304);
        File file = File.createTempFile("emoji", ".ttf");
        Files.write(file.toPath(), font.array());
        CompatBase callback = new CompatBase();
        FontMetadataLoader loader = new FontMetadataLoader(context, new FontRequestHelper(Uri.fromFile(file)), callback);
        // On success, type 0 gives the callback both a typeface and the parsed metadata, then
        // clears loader.loadCallback.
        run(0, loader);
        assertNotNull(callback.metadataRepo.typeface);
        assertEquals(0x01020304, callback.metadataRepo.metadata.getInt(0));
        assertNull(loader.loadCallback);

        CompatBase missing = new CompatBase();
        // A file that does not exist ends in a failure whose message carries the fetch status
        // rather than in an exception from run.
        run(0, new FontMetadataLoader(context, new FontRequestHelper(Uri.fromFile(new File(file + ".gone"))), missing));
        assertEquals("fetchFonts result is not OK. (1)", missing.failure.getMessage());
    }

    @Test
    public void fragmentStateIsRestoredOnce() {
        Bundle state = new Bundle();
        FragmentEntry entry = new FragmentEntry(new FragmentHost(), state);
        // Type 1 passes the saved bundle to the host's controller and then clears savedState, so
        // the state is restored only once.
        run(1, entry);
        assertSame(state, entry.host.controller.restoredState);
        assertNull(entry.savedState);
    }

    @Test
    public void forwardingCasesReachTheirTargets() {
        List<String> calls = new ArrayList<>();
        ComponentHolder holder = new ComponentHolder(() -> "component");
        run(4, holder);
        run(5, (PendingAction) () -> calls.add("invoke"));
        run(7, (ScheduledWork) () -> calls.add("execute"));
        run(11, (RefreshTarget) () -> calls.add("refresh"));
        run(12, (Invokable) () -> calls.add("invoke"));
        run(18, (ViewUpdater) () -> calls.add("update"));
        CounterHolder counter = new CounterHolder();
        counter.pendingCount = 2;
        // Type 13 lowers the pending count by one, from 2 to 1.
        run(13, counter);
        assertEquals("component", holder.component);
        assertEquals(List.of("invoke", "execute", "refresh", "invoke", "update"), calls);
        assertEquals(1, counter.pendingCount);
    }

    @Test
    public void listenerGuardThrowsOnlyWhenAListenerIsRegistered() {
        ListenerOwner owner = new ListenerOwner();
        // With no listeners, type 2 passes; once a listener is registered, the same call throws
        // IllegalStateException.
        run(2, owner);
        owner.listeners.add("late");
        assertThrows(IllegalStateException.class, () -> run(2, owner));
    }

    @Test
    public void headlessTaskEndUpdatesOnlyTimersWithoutActiveTasks() {
        HeadlessTaskRegistry registry = new HeadlessTaskRegistry();
        JavaTimerManager idle = new JavaTimerManager("idle context");
        JavaTimerManager busy = new JavaTimerManager("busy context");
        HeadlessTasks.forContext("busy context").activeTasks.add(1);
        registry.eventListeners.add(idle);
        registry.eventListeners.add(busy);
        // Only the idle timer manager stops: its running flag and posted frame callback are
        // cleared, while the busy context, which still has an active task, keeps running.
        new TaskRunnable2(registry, 0).run();
        assertFalse(idle.isRunningTasks.get());
        assertFalse(idle.frameCallbackPosted);
        assertTrue(busy.isRunningTasks.get());
    }

    @Test
    public void messageQueueThreadHandsOverItsLooper() throws Exception {
        SimpleSettableFuture future = new SimpleSettableFuture();
        // Type 9 prepares a looper on the new thread, hands it over through the future and then
        // loops until the looper is quit.
        Thread thread = new Thread(new TaskRunnable2(9, future));
        thread.start();
        Looper looper = (Looper) future.get(5, TimeUnit.SECONDS);
        assertSame(thread, looper.getThread());
        assertNotSame(Looper.getMainLooper(), looper);
        // Quitting ends the loop, which lets the thread finish so the join below returns.
        looper.quit();
        thread.join(5000);
        assertFalse(thread.isAlive());
    }

    @Test
    public void bridgeCreatePathLoadsThroughTheInstanceManagerAndRecreatesItsContext() {
        // Turning off bridgeless mode makes type 19 take the legacy path.
        FeatureFlags.accessor.bridgelessArchitecture = false;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityDelegate delegate = new ActivityDelegate(activity, "main");
        // Type 19 installs a LegacyHostDelegate and starts the component named "main" through the
        // instance manager.
        run(19, delegate);
        assertTrue(delegate.hostDelegate instanceof LegacyHostDelegate);
        InstanceManager manager = delegate.nativeHost.getInstanceManager();
        assertEquals("main", manager.startedComponent);
        // Type 20 recreates the context, so the manager has now created two contexts, one at start
        // and one here.
        run(20, delegate.hostDelegate);
        assertEquals(2, manager.contextsCreated);

        ActivityDelegate unnamed = new ActivityDelegate(activity, null);
        // Without a component name, no root view is created.
        run(19, unnamed);
        assertNull(unnamed.hostDelegate.rootView);
    }

    @Test
    public void contextRecreationBeforeFirstCreationFails() {
        NativeHost host = new NativeHost();
        HostDelegate delegate = new LegacyHostDelegate(null, null, host, null);
        // Before the host creates an instance manager, type 20 returns without effect; once a
        // manager exists but has never created a context, recreating throws IllegalStateException.
        run(20, delegate);
        host.getInstanceManager();
        assertThrows(IllegalStateException.class, () -> run(20, delegate));
    }

    @Test
    public void eagerTurboModulesAreCreatedUpFront() {
        ReactInstance instance = new ReactInstance();
        instance.turboModuleManager.providers.put("Timing", Object::new);
        instance.turboModuleManager.eagerInitModuleNames.add("Timing");
        // Type 21 creates each module named in eagerInitModuleNames from its provider before the
        // module is first requested.
        run(21, instance);
        assertNotNull(instance.turboModuleManager.modules.get("Timing"));
    }

    @Test
    public void stoppingASurfaceEmptiesTheTagTableAndReleasesItsViews() {
        FeatureFlags.accessor.viewRecycling = true;
        SurfaceMounter mounter = new SurfaceMounter(11);
        mounter.viewPool = new ViewPool();
        ArrayList<View> pooled = new ArrayList<>(List.of(new View(context)));
        mounter.viewPool.viewsByType.put("RCTView", pooled);
        FrameLayout parent = new FrameLayout(context);
        List<MountedViewState> states = new ArrayList<>();
        // Registers three views under tags 2, 4 and 6, each attached to the same parent.
        for (int tag = 2; tag <= 6; tag += 2) {
            View view = new View(context);
            parent.addView(view);
            MountedViewState state = new MountedViewState(tag, view);
            states.add(state);
            mounter.tagToView.put(tag, state);
        }
        mounter.lock.readLock().lock();
        run(27, mounter);
        // Stopping empties the tag table, records all three tags as removed, detaches the views
        // from their parent, clears each state's view and, because view recycling is on, empties
        // the pool.
        assertEquals(0, mounter.tagToView.size);
        assertEquals(3, mounter.removedTags.count);
        assertEquals(0, parent.getChildCount());
        assertNull(states.get(0).view);
        assertTrue(pooled.isEmpty());
    }

    @Test
    public void mediaTasksResetBandwidthUpdateControlsAndReleaseTheSurface() {
        BandwidthEstimator estimator = new BandwidthEstimator(null, new Object());
        // The initial bitrate for network type 2 is what gets reported after the first network
        // change.
        estimator.initialBitrates.put(2, 5_000_000L);
        estimator.sampleBytes = 300;
        NetworkMonitor monitor = new NetworkMonitor();
        monitor.networkType = 2;
        BandwidthListener listener = new BandwidthListener(estimator);
        run(10, new NetworkChangeTask(listener, monitor));
        // The country code comes from the default locale, uppercased.
        assertEquals(Locale.getDefault().getCountry().toUpperCase(Locale.ROOT), estimator.countryCode);
        assertEquals(5_000_000L, estimator.lastReportedBitrate);
        monitor.networkType = 5;
        // A later change to network type 5 leaves the estimator's stored type at 2.
        run(10, new NetworkChangeTask(listener, monitor));
        assertEquals(2, estimator.networkType);

        TextView speed = new TextView(context);
        PlayerControls controls = new PlayerControls(new PopupWindow(context), speed);
        controls.playbackSpeed = 1.5f;
        // Type 14 shows the playback speed as its value followed by "x", so 1.5 becomes "1.5x".
        run(14, controls);
        assertEquals("1.5x", speed.getText().toString());

        PlayerView playerView = new PlayerView(context);
        // Type 15 invalidates the player view.
        run(15, playerView);
        assertTrue(shadowOf(playerView).wasInvalidated());

        VideoSurfaceHolder holder = new VideoSurfaceHolder();
        holder.surfaceTexture = new SurfaceTexture(0);
        holder.surface = new Surface(holder.surfaceTexture);
        List<Surface> set = new ArrayList<>();
        holder.listeners.add(new SurfaceListener(set::add));
        // Type 26 tells each listener that the surface is now null and clears the holder's
        // surface.
        run(26, holder);
        assertEquals(Collections.singletonList(null), set);
        assertNull(holder.surface);
    }

    @Test
    public void materialAndLifecycleTasks() {
        MaterialButton button = new MaterialButton(context);
        button.layout(0, 0, 10, 10);
        // Types 8 and 28 each request layout, on the button and on the input frame.
        run(8, button);
        assertTrue(button.isLayoutRequested());

        TextInputLayout input = new TextInputLayout(context);
        input.inputFrame.layout(0, 0, 10, 10);
        run(28, input);
        assertTrue(input.inputFrame.isLayoutRequested());

        AppLifecycleTracker tracker = new AppLifecycleTracker();
        tracker.pauseSent = false;
        List<LifecycleEvent> events = new ArrayList<>();
        tracker.registry.observers.add(events::add);
        // With pauseSent false, type 17 sends ON_PAUSE and then ON_STOP to the observers.
        run(17, tracker);
        assertEquals(List.of(LifecycleEvent.ON_PAUSE, LifecycleEvent.ON_STOP), events);

        SideSheetBehavior behavior = new SideSheetBehavior();
        behavior.state = 2;
        SheetSettler settler = new SheetSettler(behavior);
        settler.targetState = 3;
        settler.posted = true;
        // Type 24 moves the behavior to the settler's target state and clears posted.
        run(24, settler);
        assertEquals(3, behavior.state);
        assertFalse(settler.posted);
    }

    @Test
    public void messagingQueueIsPersistedAndNotificationHandled() {
        SharedPreferences prefs = context.getSharedPreferences("queue", Context.MODE_PRIVATE);
        PersistentStringQueue store = new PersistentStringQueue(prefs, "topics", ",");
        store.queue.add("a");
        store.queue.add("b");
        // Each item is written followed by the separator, so the stored string keeps a trailing
        // comma.
        run(23, store);
        assertEquals("a,b,", prefs.getString("topics", null));

        List<Object> handled = new ArrayList<>();
        // Type 25 passes the task's notification to its handler.
        run(25, new SingleNotificationHandlerTask(handled::add, "notification"));
        assertEquals(List.of("notification"), handled);
    }

    @Test
    public void threadsContainersAndVsync() throws Exception {
        HandlerThread thread = new HandlerThread("worker");
        thread.start();
        List<Object> stops = new ArrayList<>();
        LooperWorker worker = new LooperWorker(thread, stops::add);
        worker.ready = true;
        run(6, worker);
        // The second run does not call stop again: the stop callback fires only once, and the
        // thread ends.
        run(6, worker);
        thread.join(5000);
        assertEquals(1, stops.size());
        assertFalse(thread.isAlive());

        int[] priority = new int[1];
        // A null factory with a runnable runs it at THREAD_PRIORITY_BACKGROUND, whose value is 10.
        Thread background = new Thread(new TaskRunnable2((BackgroundTaskFactory) null, () -> priority[0] = Process.getThreadPriority(Process.myTid())));
        background.start();
        background.join(5000);
        assertEquals(10, priority[0]);

        ContainerLayout container = new ContainerLayout(context);
        container.setId(5);
        container.addView(new View(context));
        // Type 22 removes all children and resets the container's id to View.NO_ID.
        run(22, new ContainerRef(container));
        assertEquals(0, container.getChildCount());
        assertEquals(View.NO_ID, container.getId());

        VsyncTask vsync = new VsyncTask(Choreographer.getInstance());
        // The frame callback runs only after the main looper is advanced, which then gives a frame
        // time greater than zero.
        run(99, vsync);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(vsync.frameTimeNanos > 0);
    }
}
