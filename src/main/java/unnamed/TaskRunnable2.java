/*
 * Bundles many unrelated deferred jobs into one Runnable: taskType selects a branch of run, and
 * target is cast to whatever class that branch needs, so a mismatched pair fails with
 * ClassCastException only when run executes. Branches include quitting a handler thread, resetting
 * a bandwidth estimate after a network change, writing a string queue to SharedPreferences,
 * tearing down a mounted surface, loading emoji font metadata, dispatching lifecycle events and
 * setting up React hosts. The longer jobs sit in private helpers that read the same target field,
 * and any taskType without its own case falls to the default branch, which posts a vsync callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.Window;

import androidx.media3.ui.PlayerView;

import com.facebook.react.bridge.UiThreadUtil;
import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.internal.turbomodule.core.TurboModuleManager;
import com.facebook.react.modules.core.JavaTimerManager;
import com.facebook.react.runtime.ReactInstance;
import com.facebook.react.views.view.WindowUtilKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import expo.modules.notifications.notifications.handling.SingleNotificationHandlerTask;

import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class TaskRunnable2 implements Runnable {
    /**
     * Receiver of the job; its runtime class must match what the branch chosen by taskType casts
     * it to.
     */
    public final Object target;
    /**
     * Fixed at construction; values 0 to 28 have their own branch, and every other value takes the
     * default.
     */
    public final int taskType;

    /**
     * Stops the worker: the first call that finds it running marks it stopped and, if it is
     * already ready, hands null to deliver; every call then marks it stopped and asks its
     * HandlerThread to quitSafely, which lets messages already due finish before the looper ends.
     */
    private void quitHandlerThread() {
        LooperWorker worker = (LooperWorker) target;
        synchronized (worker) {
            if (!worker.stopped) {
                worker.stopped = true;
                // Nested synchronized blocks on the same monitor are reentrant in Java, and
                // because stopped was just set, this check reduces to whether the worker is ready.
                synchronized (worker) {
                    if (worker.ready && worker.stopped) {
                        worker.deliver(null);
                    }
                }
            }
            synchronized (worker) {
                worker.stopped = true;
                worker.handlerThread.quitSafely();
            }
        }
    }

    /**
     * Reacts to a network type change for a listener that may no longer be reachable: when
     * listenerRef yields null nothing happens; otherwise the estimator, under its own lock,
     * records the new type, resolves the country once, restarts from the initial bitrate for that
     * type and flushes its current sample.
     */
    private void updateNetworkState() {
        NetworkChangeTask task = (NetworkChangeTask) target;
        BandwidthListener listener = (BandwidthListener) task.listenerRef.get();
        if (listener != null) {
            int networkType = task.networkMonitor.getNetworkType();
            BandwidthEstimator estimator = listener.meter;
            synchronized (estimator) {
                int previousType = estimator.networkType;
                // Once a type is known, later changes are ignored unless resetOnNetworkChange is
                // set.
                if (previousType != 0 && !estimator.resetOnNetworkChange) {
                    return;
                }
                // An unchanged type is skipped only after the country has been resolved, so the
                // first call still fills countryCode.
                if (previousType == networkType && estimator.countryCode != null) {
                    return;
                }
                estimator.networkType = networkType;
                // For types 1, 0 and 8 the new type is stored, but the estimate, the sample
                // counters and the window stay as they are.
                if (networkType == 1 || networkType == 0 || networkType == 8) {
                    return;
                }
                if (estimator.countryCode == null) {
                    Context context = estimator.context;
                    String country;
                    TelephonyManager telephonyManager;
                    String networkCountryIso;
                    // The country comes from the network ISO code of the "phone" system service
                    // when a context exists and the code is non-empty, and otherwise from the
                    // default Locale; both are upper-cased.
                    if (context != null && (telephonyManager = (TelephonyManager) context.getSystemService("phone")) != null && !TextUtils.isEmpty(networkCountryIso = telephonyManager.getNetworkCountryIso())) {
                        country = AsciiCase.toUpperCase(networkCountryIso);
                    } else {
                        country = AsciiCase.toUpperCase(Locale.getDefault().getCountry());
                    }
                    estimator.countryCode = country;
                }
                estimator.bitrateEstimate = estimator.initialBitrateFor(networkType);
                estimator.clock.getClass();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int activeTransfers = estimator.activeTransfers;
                // Elapsed time counts only while transfers are active: with sampleStartTimeMs
                // 1000, now 1500 and activeTransfers 2, the sample spans 500 ms; with no active
                // transfers it spans 0.
                int elapsedMs = activeTransfers > 0 ? (int) (elapsedRealtime - estimator.sampleStartTimeMs) : 0;
                // The bytes gathered so far are reported with the new estimate before the counters
                // below restart from the current time.
                estimator.notifyBandwidthSample(estimator.sampleBytes, estimator.bitrateEstimate, elapsedMs);
                estimator.sampleStartTimeMs = elapsedRealtime;
                estimator.sampleBytes = 0L;
                estimator.totalElapsedTimeMs = 0L;
                estimator.totalBytes = 0L;
                WeightedSampleWindow sampleWindow = estimator.percentile;
                sampleWindow.samples.clear();
                sampleWindow.sortOrder = -1;
                sampleWindow.nextSampleIndex = 0;
                sampleWindow.totalWeight = 0;
            }
        }
    }

    /**
     * Writes the whole queue under one key as each element followed by the separator, so ["a",
     * "b"] with "," is stored as "a,b," and an empty queue as an empty string. Holding the queue's
     * monitor keeps other code synchronized on it from changing the queue during the loop.
     */
    private void persistStrings() {
        PersistentStringQueue store = (PersistentStringQueue) target;
        synchronized (store.queue) {
            SharedPreferences.Editor editor = store.preferences.edit();
            String key = store.key;
            StringBuilder builder = new StringBuilder();
            for (String s : store.queue) {
                builder.append(s);
                builder.append(store.separator);
            }
            // commit writes synchronously on the calling thread, unlike apply.
            editor.putString(key, builder.toString()).commit();
        }
    }

    /**
     * Tears down one surface: pooled views are cleaned up on the UI thread, every mounted view is
     * removed from tagToView under the write lock and recorded in a fresh removedTags buffer, the
     * views are released once the lock is dropped, and finally the surface's references and
     * pending tags are cleared.
     */
    private void stopSurfaceMounting() {
        ViewPool viewPool;
        SurfaceMounter mounter = (SurfaceMounter) target;
        if (FeatureFlags.accessor.enableViewRecycling() && (viewPool = mounter.viewPool) != null) {
            int surfaceId = mounter.surfaceId;

            // The pool's values are copied under its monitor, so the cleanup, which may run later
            // on the UI thread, works on a fixed snapshot.
            ArrayList pooledViews;
            synchronized (viewPool) {
                pooledViews = new ArrayList<>(viewPool.viewsByType.values());
            }
            ViewPoolCleanup cleanup = new ViewPoolCleanup(surfaceId, pooledViews);
            // Runs the cleanup inline when already on the UI thread; otherwise it is posted there
            // wrapped in a DeferredTaskRunnable.
            if (UiThreadUtil.isOnUiThread()) {
                cleanup.invoke();
            } else {
                UiThreadUtil.runOnUiThread(new DeferredTaskRunnable(3, cleanup));
            }
        }
        // Replaces any earlier buffer, so it holds only the tags removed by this call.
        TagBuffer removedTags = new TagBuffer(0);
        mounter.removedTags = removedTags;
        ReentrantReadWriteLock reentrantReadWriteLock = mounter.lock;

        // A ReentrantReadWriteLock cannot upgrade a read lock to a write lock, so every read hold
        // taken by this thread is released first and restored in the finally block; if the thread
        // already holds the write lock, the count stays 0 and the write lock is simply reacquired
        // reentrantly.
        ReentrantReadWriteLock.ReadLock readLock = reentrantReadWriteLock.readLock();
        int readHoldCount;
        if (reentrantReadWriteLock.getWriteHoldCount() == 0) {
            readHoldCount = reentrantReadWriteLock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        for (int i = 0; i < readHoldCount; i++) {
            readLock.unlock();
        }

        ReentrantReadWriteLock.WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        ArrayList<MountedViewState> views;
        try {
            // Collect views to remove while holding lock
            views = new ArrayList<>(mounter.tagToView.size);
            IntObjectTable table = mounter.tagToView;
            int[] keys = table.keys;
            Object[] values = table.values;
            long[] metadata = table.metadata;
            int length = metadata.length;
            // Each metadata word holds the bytes of 8 slots, and lastGroup is the index of the
            // last word scanned, so metadata with fewer than two words skips the scan.
            int lastGroup = length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                // Each metadata word describes 8 slots; a low byte below 0x80 marks an occupied slot
                while (true) {
                    long word = metadata[group];
                    // The word-level test lets a whole group be passed over in one comparison when
                    // none of its slots can be occupied; otherwise each byte is checked from the
                    // low end.
                    if ((~word << 7 & word & -9187201950435737472L) != -9187201950435737472L) {
                        // Gives 8 while group is below lastGroup and 7 on lastGroup, because the
                        // sign bit of ~(group - lastGroup) is set only when the difference is zero
                        // or positive; with three metadata words, group 0 scans 8 slots and group
                        // 1 scans 7.
                        int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((255 & word) < 128) {
                                // The slot index is group times 8 plus the byte position, e.g.
                                // group 1, slot 2 gives 10.
                                int index = (group << 3) + slot;
                                int tag = keys[index];
                                MountedViewState view = (MountedViewState) values[index];
                                removedTags.record(tag, mounter);
                                views.add(view);
                            }
                            word >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group != lastGroup) {
                        group++;
                        continue;
                    }
                    break;
                }
            }
            // Reset the table to empty while keeping its capacity
            IntObjectTable cleared = mounter.tagToView;
            cleared.size = 0;
            long[] currentMetadata = cleared.metadata;
            // The shared empty metadata array is left untouched; only a table with its own array
            // is refilled.
            if (currentMetadata != TableConstants.EMPTY_METADATA) {
                ArrayUtils.fillEmpty(currentMetadata);
                long[] resetMetadata = cleared.metadata;
                int sentinelCapacity = cleared.capacity;
                // After the refill, the byte at position capacity is set to all ones: capacity 7
                // selects word 0, bits 56 to 63, and capacity 15 selects word 1, bits 56 to 63.
                int sentinelIndex = sentinelCapacity >> 3;
                long sentinelWord = resetMetadata[sentinelIndex];
                long sentinelMask = 255L << ((sentinelCapacity & 7) << 3);
                resetMetadata[sentinelIndex] = sentinelWord & ~sentinelMask | sentinelMask;
            }
            Arrays.fill(cleared.values, 0, cleared.capacity, null);
            int capacity = cleared.capacity;
            int maxSize;
            // growthLimit is how many inserts fit before the table must grow: capacity 7 allows 6,
            // and larger capacities keep one eighth free, so 15 allows 14 and 31 allows 28; size
            // is 0 here, so the whole allowance is available.
            if (capacity == 7) {
                maxSize = 6;
            } else {
                maxSize = capacity - capacity / 8;
            }
            cleared.growthLimit = maxSize - cleared.size;
        } finally {
            // Reacquiring the read holds before releasing the write lock is a permitted downgrade,
            // so the caller gets back exactly the read holds it had.
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
        // Views are released only after the write lock is gone, so release work does not run while
        // other threads wait on the table.
        Iterator<MountedViewState> it = views.iterator();
        while (it.hasNext()) {
            MountedViewState next = it.next();
            SurfaceMounter.releaseView(next);
        }

        // Ensure cleanup after lock is released
        mounter.rootView = null;
        mounter.themedContext = null;
        mounter.viewRegistry = null;
        mounter.responderHandler = null;
        mounter.pendingViews.clear();

        // Only the first count entries are nulled; count and active are then reset, so the buffer
        // is empty and inactive.
        TagBuffer pendingTags = mounter.pendingTags;
        int count = pendingTags.count;
        Object[] items = pendingTags.items;
        for (int i = 0; i < count; i++) {
            items[i] = null;
        }
        pendingTags.count = 0;
        pendingTags.active = false;

        // Log completion
        Logger.info("lv4", "Surface [" + mounter.surfaceId + "] was stopped on SurfaceMountingManager.");
    }

    /**
     * Builds a branch 3 job for the given registry.
     */
    public TaskRunnable2(HeadlessTaskRegistry registry, int i) {
        this.taskType = 3;
        this.target = registry;
    }

    @Override
    public final void run() {
        switch (taskType) {
            case 0: {
                FontMetadataLoader loader = (FontMetadataLoader) target;
                synchronized (loader.lock) {
                    // With no callback set, the job returns before fetching anything; the callback
                    // is checked again under the lock before a result is delivered.
                    if (loader.loadCallback == null) {
                        return;
                    }
                }
                try {
                    FontInfo font = loader.fetchFont();
                    int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any non-zero result code becomes a RuntimeException, which the outer catch
                    // turns into onFailed followed by cleanUp.
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    ContainerSource containerSource;
                    try {
                        // Each Trace.beginSection here is matched by exactly one endSection on the
                        // normal path and on every exception path: inner handlers end their own
                        // section and rethrow, and the outer handler ends this buildTypeface
                        // section.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequestHelper helper = loader.fontHelper;
                        Context context = loader.context;
                        helper.getClass();
                        FontInfo[] fonts = new FontInfo[]{font};
                        Trace.beginSection(TraceNames.truncate("TypefaceCompat.createFromFontInfo"));
                        Typeface typeface;
                        try {
                            typeface = TypefaceCompatHolder.impl.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = FontFiles.mapFile(font.uri, loader.context);
                        // Both the mapped font file and the typeface are needed to build the
                        // container; if either is null, the failure reaches onFailed.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            containerSource = new ContainerSource(typeface, MetadataReader.read(buffer));
                        } catch (Throwable th) {
                            Trace.endSection();
                            throw th;
                        }
                        Trace.endSection();
                    } catch (Throwable th) {
                        Trace.endSection();
                        throw th;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock, so a callback cleared in the
                    // meantime receives nothing; cleanUp runs afterwards on both success and
                    // failure.
                    synchronized (loader.lock) {
                        CompatBase callback = loader.loadCallback;
                        if (callback != null) {
                            callback.onLoaded(containerSource);
                        }
                    }
                    loader.cleanUp();
                    return;
                } catch (Throwable th) {
                    synchronized (loader.lock) {
                        CompatBase callback = loader.loadCallback;
                        if (callback != null) {
                            callback.onFailed(th);
                        }
                    }
                    loader.cleanUp();
                    return;
                }
            }
            case 1: {
                FragmentEntry entry = (FragmentEntry) target;
                FragmentHost host = entry.host;
                Bundle bundle = entry.savedState;
                host.controller.restoreState(bundle);
                // Clearing savedState after the restore means a second run passes null to
                // restoreState instead of the same bundle.
                entry.savedState = null;
                return;
            }
            case 2: {
                ListenerOwner owner = (ListenerOwner) target;
                Iterator it = owner.listeners.iterator();
                // An empty listener collection makes this a no-op; otherwise the exception built
                // from the iterator propagates out of run.
                if (it.hasNext()) {
                    throw IteratorFailures.fromNext(it);
                }
                return;
            }
            case 3: {
                HeadlessTaskRegistry registry = (HeadlessTaskRegistry) target;
                for (JavaTimerManager manager : registry.eventListeners) {
                    manager.getClass();
                    // A timer manager is set idle only when its context has no active headless
                    // tasks left: its running flag is turned off, its frame callback is cleared
                    // and the idle callback is considered.
                    if (HeadlessTasks.forContext(manager.reactApplicationContext).activeTasks.isEmpty()) {
                        manager.isRunningTasks.set(false);
                        manager.clearFrameCallback();
                        manager.maybeIdleCallback();
                    }
                }
                return;
            }
            case 4:
                ((ComponentHolder) target).update();
                return;
            case 5:
                ((PendingAction) target).invoke();
                return;
            case 6:
                quitHandlerThread();
                return;
            case 7:
                ((ScheduledWork) target).execute();
                return;
            case 8:
                MaterialButton.updateLayout((MaterialButton) target);
                return;
            case 9:
                MessageQueueThreadImpl.Companion.prepareAndLoop((SimpleSettableFuture) target);
                return;
            case 10:
                updateNetworkState();
                return;
            case 11: {
                ((RefreshTarget) target).refresh();
                return;
            }
            case 12:
                ((Invokable) target).invoke();
                return;
            case 13: {
                ((CounterHolder) target).pendingCount--;
                return;
            }
            case 14:
                ((PlayerControls) target).updateAll();
                return;
            case 15: {
                ((PlayerView) target).invalidate();
                return;
            }
            case 16: {
                Runnable runnable = (Runnable) target;
                try {
                    // A failure to set the background priority is ignored, so the job still
                    // runs.
                    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                } catch (Throwable ignored) {
                }
                runnable.run();
                return;
            }
            case 17: {
                AppLifecycleTracker tracker = (AppLifecycleTracker) target;
                LifecycleDispatcher dispatcher = tracker.registry;
                // ON_PAUSE is dispatched whenever no activity is resumed, and pauseSent records
                // that it happened.
                if (tracker.resumedCount == 0) {
                    tracker.pauseSent = true;
                    dispatcher.dispatch(LifecycleEvent.ON_PAUSE);
                }
                // ON_STOP needs both no started activity and a pause already sent, possibly by an
                // earlier run, so stop is never dispatched before pause.
                if (tracker.startedCount == 0 && tracker.pauseSent) {
                    dispatcher.dispatch(LifecycleEvent.ON_STOP);
                    tracker.stopSent = true;
                }
                return;
            }
            case 18:
                ((ViewUpdater) target).update();
                return;
            case 19: {
                ActivityDelegate delegate = (ActivityDelegate) target;
                String mainComponentName = delegate.getMainComponentName();
                Bundle bundleComposeLaunchOptions = delegate.composeLaunchOptions();
                Activity activity = delegate.activity;
                // Window features are applied before the host delegate is created; wide color
                // gamut needs API 26 and the delegate's opt-in.
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        WindowUtilKt.updateEdgeToEdgeFeatureFlag(activity);
                        if (Build.VERSION.SDK_INT >= 26 && delegate.isWideColorGamutEnabled()) {
                            ColorModes.enableWideColorGamut(window);
                        }
                    }
                }
                // The bridgeless flag picks the delegate: HostDelegate built with the React host,
                // or LegacyHostDelegate built with the native host and this delegate.
                if (FeatureFlags.accessor.enableBridgelessArchitecture()) {
                    Activity plainActivity = delegate.getPlainActivity();
                    ReactHostHandle reactHost = delegate.getReactHost();
                    delegate.hostDelegate = new HostDelegate(plainActivity, reactHost, bundleComposeLaunchOptions);
                } else {
                    Activity plainActivity = delegate.getPlainActivity();
                    NativeHost reactNativeHost = delegate.getReactNativeHost();
                    delegate.isFabricEnabled();
                    delegate.hostDelegate = new LegacyHostDelegate(delegate, plainActivity, reactNativeHost, bundleComposeLaunchOptions);
                }
                // The app is loaded only when a main component name is defined; with null, the
                // host delegate is prepared but nothing is loaded.
                if (mainComponentName != null) {
                    delegate.getPlainActivity().getClass();
                    delegate.loadApp(mainComponentName);
                    return;
                }
                return;
            }
            case 20: {
                HostDelegate hostDelegate = (HostDelegate) target;
                NativeHost reactNativeHost = hostDelegate.nativeHost;
                // Recreation happens only when the native host exists, has an instance and returns
                // an instance manager; every other case returns without effect.
                if (reactNativeHost != null && reactNativeHost.hasInstance()) {
                    NativeHost reactNativeHost2 = hostDelegate.nativeHost;
                    if ((reactNativeHost2 != null ? reactNativeHost2.getInstanceManager() : null) != null) {

                        NativeHost reactNativeHost3 = hostDelegate.nativeHost;
                        if (reactNativeHost3 != null) {
                            InstanceManager instanceManager = reactNativeHost3.getInstanceManager();
                            // checkState throws with this message unless context creation has
                            // already started, so this branch cannot perform the first creation.
                            DefaultConverters.checkState(instanceManager.hasStartedCreatingContext, "recreateReactContextInBackground should only be called after the initial createReactContextInBackground call.");
                            instanceManager.recreateContextInBackground();
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 21: {
                ReactInstance reactInstance = (ReactInstance) target;
                Trace.beginSection(TraceNames.truncate("initializeEagerTurboModules"));
                TurboModuleManager turboModuleManager = reactInstance.turboModuleManager;
                // Each name from getEagerInitModuleNames is requested once, inside the trace
                // section.
                for (String moduleName : turboModuleManager.getEagerInitModuleNames()) {
                    turboModuleManager.getModule(moduleName);
                }
                Trace.endSection();
                return;
            }
            case 22: {
                // When the reference yields null, nothing happens; otherwise the container's
                // children are removed and its id is reset to View.NO_ID.
                ContainerLayout container = ((ContainerRef) target).viewRef.get();
                if (container != null) {
                    container.removeAllViews();
                    container.setId(View.NO_ID);
                    return;
                }
                return;
            }
            case 23:
                persistStrings();
                return;
            case 24: {
                SheetSettler settler = (SheetSettler) target;
                // posted is cleared before anything else, so it is false whether or not settling
                // continues.
                settler.posted = false;
                SideSheetBehavior sideSheetBehavior = settler.behavior;
                DragHelper dragHelper = sideSheetBehavior.viewDragHelper;
                // While the drag helper still reports motion, settling continues toward
                // targetState; once it stops, a behavior still in state 2 is moved to targetState.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settler.settle(settler.targetState);
                    return;
                }
                if (sideSheetBehavior.state == 2) {
                    sideSheetBehavior.setStateInternal(settler.targetState);
                    return;
                }
                return;
            }
            case 25:
                SingleNotificationHandlerTask.handleNotification((SingleNotificationHandlerTask) target);
                return;
            case 26: {
                VideoSurfaceHolder holder = (VideoSurfaceHolder) target;
                Surface surface = holder.surface;
                // Each listener's player is detached from the surface before the surface and its
                // texture are released.
                if (surface != null) {
                    Iterator it = holder.listeners.iterator();
                    while (it.hasNext()) {
                        ((SurfaceListener) it.next()).player.setVideoSurface(null);
                    }
                }
                SurfaceTexture surfaceTexture = holder.surfaceTexture;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Nulling both fields makes a second run a no-op.
                holder.surfaceTexture = null;
                holder.surface = null;
                return;
            }
            case 27:
                stopSurfaceMounting();
                return;
            case 28:
                ((TextInputLayout) target).inputFrame.requestLayout();
                return;
            // Every taskType not matched above, including negative values and values above 28,
            // ends here.
            default: {
                VsyncTask vsyncTask = (VsyncTask) target;
                vsyncTask.choreographer.postVsyncCallback(vsyncTask);
                return;
            }
        }
    }

    /**
     * Builds a branch 16 job that runs the given Runnable at background thread priority.
     */
    public TaskRunnable2(BackgroundTaskFactory factory, Runnable runnable) {
        this.taskType = 16;
        this.target = runnable;
    }

    /**
     * Accepts any type value; target must be an instance of the class that branch casts to.
     */
    public TaskRunnable2(int i, Object obj) {
        this.taskType = i;
        this.target = obj;
    }
}
