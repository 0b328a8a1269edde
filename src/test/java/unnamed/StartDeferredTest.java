/*
 * Tests DeferredTaskRunnable, whose integer type chooses what run() does with its target: lay out
 * a video view again, invoke a deferred action, clear view pools, detach a UI-manager listener,
 * finish a slow messaging-service request, or hand a task back to its serial executor. Each test
 * builds a target, runs the runnable on the test thread through run, and checks the target's state
 * afterwards.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;

import expo.modules.video.VideoView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartDeferredTest {
    private static void run(int type, Object target) {
        // Runs the task synchronously on the calling thread, so its effects can be checked right
        // after the call.
        new DeferredTaskRunnable(type, target).run();
    }

    @Test
    public void videoViewIsLaidOutAgain() {
        VideoView view = new VideoView(RuntimeEnvironment.getApplication());
        // The layout request after the initial layout is pending until type 0 measures and lays
        // the view out again, which clears it and keeps the width at 100.
        view.layout(0, 0, 100, 50);
        view.requestLayout();
        run(0, view);
        assertFalse(view.isLayoutRequested());
        assertEquals(100, view.getMeasuredWidth());
    }

    @Test
    public void deferredActionsAndCallbacksAreInvoked() {
        List<Integer> calls = new ArrayList<>();
        // Types 1 and 2 each invoke their action once, which gives the recorded order 1, 2.
        run(1, (DeferredAction) () -> calls.add(1));
        run(2, (DeferredAction) () -> calls.add(2));
        ArrayList<View> pool = new ArrayList<>(List.of(new View(RuntimeEnvironment.getApplication())));
        // Type 3 empties every pool in the list it is given, so the single pooled view is gone
        // afterwards.
        run(3, new ViewPoolCleanup(4, new ArrayList<>(List.of(pool))));
        assertEquals(List.of(1, 2), calls);
        assertTrue(pool.isEmpty());
    }

    @Test
    public void uiManagerListenerIsRemovedOnceAndPendingWorkCleared() {
        UiManagerRegistry registry = new UiManagerRegistry();
        UiEventTracker tracker = new UiEventTracker(registry);
        registry.addUIManagerEventListener(tracker);
        // The tracker is registered twice; after two runs one registration is left, so only the
        // first run removes it, because it also clears listening and the second run then skips the
        // removal.
        registry.addUIManagerEventListener(tracker);
        tracker.listening = true;
        tracker.pendingItems.add("item");
        tracker.pendingCallbacks.add("callback");
        // The first run also clears both pending lists.
        run(4, tracker);
        run(4, tracker);
        assertEquals(1, registry.listeners.size());
        assertFalse(tracker.listening);
        assertTrue(tracker.pendingItems.isEmpty() && tracker.pendingCallbacks.isEmpty());
    }

    @Test
    public void slowMessagingServiceIsLoggedAndReleased() {
        ServiceRequest request = new ServiceRequest(new Intent("com.google.firebase.MESSAGING_EVENT"));
        // Type 5 completes the request's future with null and logs, under the FirebaseMessaging
        // tag, a message naming the intent action.
        run(5, request);
        assertTrue(request.completion.isDone());
        assertNull(request.completion.join());
        assertEquals("Service took too long to process intent: com.google.firebase.MESSAGING_EVENT finishing.",
                ShadowLog.getLogsForTag("FirebaseMessaging").get(0).msg);
    }

    @Test
    public void otherTypesResubmitTheTaskToItsSerialExecutor() {
        List<Runnable> submitted = new ArrayList<>();
        List<String> ran = new ArrayList<>();
        // The executor hands its runnables to this list rather than running them, so the test
        // controls when the worker runs.
        SerialExecutor executor = new SerialExecutor(submitted::add);
        DeferredTask task = new DeferredTask(executor, () -> ran.add("task"));
        run(6, task);
        // After type 6 resubmits the task, the executor's state is 3 until the submitted runnable
        // runs, after which it is 1.
        assertEquals(3, executor.workerState);
        submitted.get(0).run();
        assertEquals(List.of("task"), ran);
        assertEquals(1, executor.workerState);
    }
}
