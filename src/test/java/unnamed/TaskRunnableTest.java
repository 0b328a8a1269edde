/*
 * Tests many small task, executor and callback classes, largely driven through TaskRunnable, whose
 * integer case selects which operation it performs on its two arguments. DirectExecutor runs work
 * on the calling thread, so continuations and listeners finish inside setResult, setException or
 * run, and assertions can follow straight away. Tests record what they observe in the seen list.
 * JUnit creates a fresh instance for each test method, so that list starts empty every time.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.material.behavior.SwipeDismissBehavior;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * Because this executor runs each listener synchronously, completing a task drives the whole
     * chain before the completing call returns.
     */
    private final Executor direct = DirectExecutor.INSTANCE;
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void continuationChainCompletesWithMappedResult() {
        TaskImpl source = new TaskImpl();
        // The chain is built before the source completes. Setting 1 then flows 1, 2, "v2", "v2!"
        // through the three steps in one call.
        TaskImpl mapped = source.continueWith(direct, t -> (Integer) t.getResult() + 1);
        TaskImpl chained = mapped.continueWithTask(direct, t -> {
            TaskImpl inner = new TaskImpl();
            inner.setResult("v" + t.getResult());
            return inner;
        });
        TaskImpl onSuccess = chained.onSuccessTask(direct, r -> {
            TaskImpl inner = new TaskImpl();
            inner.setResult(r + "!");
            return inner;
        });
        // The success listener is added before the complete listener, and the expected list shows
        // that order: the value first, then true.
        onSuccess.addSuccessListener(direct, seen::add).addCompleteListener(direct, t -> seen.add(t.isSuccessful()));
        source.setResult(1);
        assertEquals(Arrays.asList("v2!", true), seen);
        // call runs the callable on the executor and makes its return value the task result.
        assertEquals(3, TaskImpl.call(direct, () -> 3).getResult());
    }

    @Test
    public void failingTaskDeliversItsException() {
        IllegalStateException boom = new IllegalStateException("boom");
        TaskImpl source = new TaskImpl();
        source.addFailureListener(direct, seen::add);
        TaskImpl mapped = source.continueWith(direct, PendingTask::getResult);
        TaskImpl next = source.onSuccessTask(direct, r -> null);
        // The same exception object, not a wrapper, reaches the failure listener and both derived
        // tasks.
        source.setException(boom);
        assertEquals(Collections.singletonList(boom), seen);
        assertSame(boom, mapped.getException());
        assertSame(boom, next.getException());
        // A thrown Error is wrapped, so the task's exception carries the Error as its cause.
        assertTrue(TaskImpl.call(direct, () -> { throw new Error("e"); }).getException().getCause() instanceof Error);
        TaskImpl canceled = new TaskImpl();
        TaskImpl after = canceled.continueWith(direct, t -> "ran");
        // Cancelling the source marks its continueWith task as canceled too.
        canceled.setCanceled();
        assertTrue(after.canceled);
        try {
            // getResult on a canceled task throws CancellationException instead of returning.
            canceled.getResult();
            fail();
        } catch (CancellationException expected) {
        }
    }

    @Test
    public void continuationReturningNullFailsWithNpe() {
        TaskImpl source = new TaskImpl();
        // A continuation that returns null instead of a task fails the next task with
        // NullPointerException.
        TaskImpl next = source.continueWithTask(direct, t -> null);
        source.setResult(1);
        assertTrue(next.getException() instanceof NullPointerException);
    }

    @Test
    public void brokerBindingAndSignIn() {
        ApiManager manager = new ApiManager();
        ApiKey key = new ApiKey("api");
        ConnectionHandle entry = new ConnectionHandle();
        manager.clients.put(key, entry);
        boolean[] signIn = {false};
        ApiClient client = new ApiClient() {
            public boolean requiresSignIn() { return signIn[0]; }
            public void getRemoteService(AccountAccessor accessor, Set scopes) {
                if (accessor == null) throw new SecurityException("refused");
                seen.add(scopes);
            }
            public Set getDefaultScopes() { return Collections.emptySet(); }
            public void disconnect(String reason) { seen.add(reason); }
        };
        ClientConnectionCallbacks callbacks = new ClientConnectionCallbacks(manager, client, key);
        // The stub client throws SecurityException when it gets no accessor. The failure code 10
        // on the entry and the disconnect message show case 17 reaches that path when sign-in is
        // not required.
        new TaskRunnable(new ConnectionStatus(0), 17, callbacks).run();
        assertEquals(10, entry.failure.errorCode);
        assertEquals(Collections.singletonList("Failed to get service from broker."), seen);

        signIn[0] = true;
        Set<String> scopes = Collections.singleton("email");
        SignInHelper helper = new SignInHelper(callbacks, () -> seen.add("signed out"), scopes);
        AccountResponse account = new AccountResponse(new ConnectionStatus(0), new Binder());
        // Case 18 with a successful response stores an AccountAccessorProxy on the callbacks. The
        // expected list shows the service fetch with the helper's scopes, then the sign-out
        // callback.
        new TaskRunnable(new SignInResponse(new ConnectionStatus(0), account), 18, helper).run();
        assertTrue(callbacks.accountAccessor instanceof AccountAccessorProxy);
        assertEquals(Arrays.asList("Failed to get service from broker.", scopes, "signed out"), seen);
        // A non-zero status in the sign-in response becomes the entry's failure, so code 7
        // replaces the earlier 10.
        new TaskRunnable(new SignInResponse(new ConnectionStatus(7), null), 18, helper).run();
        assertEquals(7, entry.failure.errorCode);
    }

    @Test
    public void messengerConnectsAndTimesOut() {
        ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
        MessengerConnection connection = new MessengerConnection(new MessengerClient(scheduler));
        // Case 22 with a null binder moves the connection to state 4. With a real Messenger
        // binder, starting from state 1, it moves to state 2.
        new TaskRunnable(connection, 22, null).run();
        assertEquals(4, connection.state);
        // The state is set back to 1 first, because the binder case is checked from that state.
        connection.state = 1;
        new TaskRunnable(connection, 22, new Messenger(new Handler(Looper.getMainLooper())).getBinder()).run();
        assertEquals(2, connection.state);
        scheduler.shutdown();

        PendingRequest request = new PendingRequest(5);
        connection.pendingRequests.put(5, request);
        // Case 25 fails the pending request's task with RequestException code 9 and sets state 3.
        // The second run with the same request must complete without throwing.
        new TaskRunnable(connection, 25, request).run();
        assertEquals(9, ((RequestException) request.task.getException()).errorCode);
        assertEquals(3, connection.state);
        new TaskRunnable(connection, 25, request).run();
    }

    @Test
    public void guavaCallbackUnwrapsFailure() {
        FutureResultCallback callback = new FutureResultCallback() {
            public void onSuccess(Object result) { seen.add(result); }
            public void onFailure(Throwable error) { seen.add(error); }
            public String toString() { return "cb"; }
        };
        InternalFuture plain = new InternalFuture();
        // Registered before the future fails, the callback gets the raw exception through
        // onFailure. On an already-set DirectFuture, onSuccess runs during addCallback itself.
        FutureUtils.addCallback(plain, callback, direct);
        IllegalStateException boom = new IllegalStateException();
        plain.setException(boom);
        DirectFuture trusted = new DirectFuture();
        trusted.set("ok");
        FutureUtils.addCallback(trusted, callback, direct);
        assertEquals(Arrays.asList(boom, "ok"), seen);
        // TaskRunnable's toString embeds the callback's own toString.
        assertEquals("TaskRunnable{cb}", new TaskRunnable(plain, 0, callback).toString());
    }

    @Test
    public void sequentialExecutorRunsInOrder() {
        List<Runnable> pending = new ArrayList<>();
        // The underlying executor only collects runnables, so nothing runs until the test runs
        // them by hand.
        SerialExecutor serial = new SerialExecutor(pending::add);
        serial.execute(() -> seen.add(1));
        serial.execute(() -> { throw new RuntimeException("logged"); });
        serial.execute(() -> seen.add(2));
        // Three submissions still produce a single queued worker on the underlying executor.
        assertEquals("SequentialExecutorWorker{state=QUEUED}", serial.worker.toString());
        assertEquals(1, pending.size());
        // Running that worker drains all three tasks in order. The throwing task is logged and
        // does not stop 2 from running.
        pending.get(0).run();
        assertEquals(Arrays.asList(1, 2), seen);
        // After the drain, workerState is 1 and the worker has run once.
        assertEquals(1, serial.workerState);
        assertEquals(1L, serial.workerRunCount);
    }

    @Test
    public void boltsCallGivesResultCancelOrError() {
        // SourcedTask.call sets result on a normal return and cancelled on CancellationException.
        // Any other exception goes into error.
        assertEquals("r", SourcedTask.call(() -> "r", direct).result);
        assertTrue(SourcedTask.call(() -> { throw new CancellationException(); }, direct).cancelled);
        assertEquals("bad", SourcedTask.call(() -> { throw new Exception("bad"); }, direct).error.getMessage());
    }

    @Test
    public void appCompatMenuRecreationAndFontSteps() {
        MenuPresenter host = new MenuPresenter();
        host.menu = new MenuModel();
        host.menu.callback = new MenuCallback() {
            public void onMenuModeChange(MenuModel menu) { seen.add(menu); }
        };
        host.pendingOpenRunnable = () -> {};
        // Case 2 notifies the menu callback of a mode change and clears both the pending open
        // runnable and the overflow popup.
        new TaskRunnable(new OverflowPopup(), 2, host).run();
        assertEquals(Collections.singletonList(host.menu), seen);
        assertNull(host.pendingOpenRunnable);
        assertNull(host.overflowPopup);

        Application app = RuntimeEnvironment.getApplication();
        LifecycleTracker tracker = new LifecycleTracker();
        // Case 3 stores the string as the tracker's activity.
        new TaskRunnable(tracker, 3, "activity").run();
        assertEquals("activity", tracker.activity);
        app.registerActivityLifecycleCallbacks(tracker);
        // Case 4 unregisters the tracker from the application's lifecycle callbacks, checked
        // through Application's private list.
        new TaskRunnable(app, 4, tracker).run();
        assertFalse(((List<?>) ReflectionHelpers.getField(app, "mActivityLifecycleCallbacks")).contains(tracker));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Case 5, given the activity thread and the activity's token, leaves that activity
        // stopped.
        new TaskRunnable(RuntimeEnvironment.getActivityThread(), 5, ReflectionHelpers.getField(activity, "mToken")).run();
        assertTrue((boolean) ReflectionHelpers.getField(activity, "mStopped"));

        Typeface typeface = Typeface.DEFAULT;
        // Case 6 passes the typeface to the font callback. It lands at index 1 because the menu
        // was recorded first.
        new TaskRunnable(new FontCallbackHolder((FontCallback) seen::add), 6, typeface).run();
        assertSame(typeface, seen.get(1));
    }

    @Test
    public void firstDrawMarkedAndSwipeSettles() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        View view = new View(parent.getContext());
        parent.addView(view);
        FirstDrawListener listener = new FirstDrawListener(view);
        view.getViewTreeObserver().addOnDrawListener(listener);
        // A pending callback is queued so the test can see it cleared after drawing.
        listener.state.pendingCallbacks.add(() -> {});
        listener.onDraw();
        // The main looper is idled before checking, so any work posted by onDraw has run.
        ShadowLooper.idleMainLooper();
        assertTrue(StartupTracker.getInstance().firstDrawDone.get());
        assertTrue(listener.state.drawn);
        assertTrue(listener.state.pendingCallbacks.isEmpty());

        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        behavior.viewDragHelper = new DragHelper(parent.getContext());
        // A slide to left 300 is started, and the runnable built with false drives the settle.
        behavior.viewDragHelper.smoothSlideViewTo(view, 300, 0);
        TaskRunnable settle = new TaskRunnable(behavior, view, false);
        settle.run();
        // After one run the drag state is 2. After a second of looper time and two more runs, the
        // view sits at left 300 and the state is 0.
        assertEquals(2, behavior.viewDragHelper.dragState);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        settle.run();
        settle.run();
        assertEquals(300, view.getLeft());
        assertEquals(0, behavior.viewDragHelper.dragState);
    }

    @Test
    public void glideThreadLogsAndLimitedDispatcherYields() throws Exception {
        RuntimeException thrown = new RuntimeException("kept");
        // The thread's own handling logs the runnable's exception under the GlideExecutor tag. The
        // uncaught handler never fires, so seen stays empty.
        Thread thread = new ExecutorThread(false, new Object()).newThread(() -> { throw thrown; });
        thread.setUncaughtExceptionHandler((t, e) -> seen.add(e));
        thread.start();
        thread.join();
        assertTrue(seen.isEmpty());
        assertSame(thrown, ShadowLog.getLogsForTag("GlideExecutor").get(0).throwable);

        List<Runnable> dispatched = new ArrayList<>();
        TaskDispatcher base = new TaskDispatcher() {
            public void dispatch(Object context, Runnable block) { dispatched.add(block); }
        };
        // With a limit of 1, twenty dispatches create one worker on the base dispatcher. Running
        // it handles 16 tasks and dispatches a second block, which finishes the remaining 4 and
        // leaves no running workers.
        LimitedTaskDispatcher limited = new LimitedTaskDispatcher(base, 1);
        for (int i = 0; i < 20; i++) {
            int n = i;
            limited.dispatch(null, () -> seen.add(n));
        }
        assertEquals(1, dispatched.size());
        dispatched.get(0).run();
        assertEquals(16, seen.size());
        assertEquals(2, dispatched.size());
        dispatched.get(1).run();
        assertEquals(20, seen.size());
        assertEquals(0, limited.runningWorkerCount);

        TaskDispatcher handlerContext = base;
        // Case 11 resumes the continuation with Unit. It lands at index 20, after the twenty
        // numbers.
        new TaskRunnable(handlerContext, 11, (ResumableContinuation) (d, v) -> seen.add(v)).run();
        assertEquals(kotlin.Unit.INSTANCE, seen.get(20));
    }

    @Test
    public void throttledProducerStartsNextRequest() {
        List<ResultConsumer> started = new ArrayList<>();
        RequestContext context = new RequestContext();
        context.listener = (c, name, extras) -> seen.add(name);
        // With a limit of one request, the second produceResults waits. When the first consumer
        // gets a result, "first" is forwarded, the listener hears "ThrottlingProducer", and the
        // waiting request starts.
        ThrottledProducer producer = new ThrottledProducer(1, direct, (consumer, c) -> started.add(consumer));
        producer.produceResults(seen::add, context);
        producer.produceResults(seen::add, context);
        assertEquals(1, started.size());
        started.get(0).onResult("first");
        assertEquals(Arrays.asList("first", "ThrottlingProducer"), seen);
        assertEquals(2, started.size());
    }

    @Test
    public void itemConsumerAndTrackedTasks() {
        QueuedItem item = new QueuedItem() {};
        // Case 1 hands the item to the handler, and case 10 hands the value to the consumer.
        new TaskRunnable((ItemHandler) seen::add, 1, item).run();
        new TaskRunnable((ValueConsumer) seen::add, 10, "value").run();
        TrackedExecutor tracked = new TrackedExecutor(direct);
        try {
            // TrackedExecutor rethrows the task's exception, yet inFlight is back to 0 afterwards.
            tracked.execute(() -> { throw new IllegalStateException(); });
            fail();
        } catch (IllegalStateException expected) {
        }
        assertEquals(Arrays.asList(item, "value"), seen);
        assertEquals(0, tracked.inFlight.get());
    }

    @Test
    public void taskWrapperKinds() {
        boolean[] met = {false};
        // The condition starts false. Across the three kind-0 calls, the action is recorded only
        // once.
        PendingRequest request = new PendingRequest(0, () -> met[0], () -> seen.add("performed"));
        new TaskWrapper(0, request).complete();
        met[0] = true;
        new TaskWrapper(0, request).execute();
        new TaskWrapper(0, request).complete();
        AtomicBoolean flag = new AtomicBoolean();
        // Kind 1 sets the flag. Kinds 2 to 6 run their tasks, and kind 7's task, whose condition
        // is false, does not run.
        new TaskWrapper(1, flag).execute();
        new TaskWrapper(2, (ScheduledTask) () -> seen.add(2)).execute();
        new TaskWrapper(3, new DeferredTask(direct, () -> seen.add(3))).execute();
        new TaskWrapper(4, (QueuedTask) () -> seen.add(4)).execute();
        new TaskWrapper(5, new DeferredTask(direct, () -> seen.add(5))).execute();
        new TaskWrapper(6, new ConditionalTask(() -> seen.add(6), () -> true)).execute();
        new TaskWrapper(7, new ConditionalTask(() -> seen.add(7), () -> false)).execute();
        assertTrue(flag.get());
        assertEquals(Arrays.asList("performed", 2, 3, 4, 5, 6), seen);
    }

    @Test
    public void dispatchingExecutorRunsOrPosts() throws Exception {
        // Mode 0 runs through the task runner's direct executor. Mode 1 on the main looper is
        // recorded here without idling the looper.
        new DispatchingExecutor(0, new TaskRunner(0, direct)).execute(() -> seen.add("runner"));
        new DispatchingExecutor(1, new ScheduledHost(new Handler(Looper.getMainLooper()))).execute(() -> seen.add("main"));
        assertEquals(Arrays.asList("runner", "main"), seen);
        android.os.HandlerThread thread = new android.os.HandlerThread("t");
        thread.start();
        java.util.concurrent.CountDownLatch done = new java.util.concurrent.CountDownLatch(1);
        Thread[] ranOn = new Thread[1];
        // With a HandlerThread's handler, mode 1 runs the task on that thread, which the latch and
        // the thread check confirm.
        new DispatchingExecutor(1, new ScheduledHost(new Handler(thread.getLooper()))).execute(() -> {
            ranOn[0] = Thread.currentThread();
            done.countDown();
        });
        assertTrue(done.await(5, java.util.concurrent.TimeUnit.SECONDS));
        assertSame(thread, ranOn[0]);
    }
}
