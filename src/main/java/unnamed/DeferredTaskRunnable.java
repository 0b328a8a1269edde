/*
 * Runnable that performs one deferred action, chosen by an integer type, on a single target cast
 * to what each case needs. The cases lay out a video view, invoke a stored action or callback,
 * tear down a UI event tracker, or finish a service request that ran too long. Any other type
 * hands a task to its serial executor.
 */
package unnamed;

import android.util.Log;

import expo.modules.video.VideoView;

public final class DeferredTaskRunnable implements Runnable {
    public final int type;
    public final Object target;

    public DeferredTaskRunnable(final int type, final Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                VideoView.measureAndLayout((VideoView)this.target);
                return;
            }
            case 1: {
                ((DeferredAction)this.target).invoke();
                return;
            }
            case 2: {
                ((DeferredAction)this.target).invoke();
                return;
            }
            case 3: {
                ((DeferredCallback)this.target).invoke();
                return;
            }
            case 4: {
                final UiEventTracker tracker = (UiEventTracker)this.target;
                tracker.pendingItems.clear();
                tracker.pendingCallbacks.clear();
                // The pending lists are cleared first. The listener is removed only while
                // listening is true, and that flag is reset, so a repeated run does not remove it
                // again.
                if (tracker.listening) {
                    tracker.listening = false;
                    tracker.uiManager.removeUIManagerEventListener(tracker);
                }
                return;
            }
            case 5: {
                final ServiceRequest request = (ServiceRequest)this.target;
                Log.w("FirebaseMessaging", "Service took too long to process intent: " + request.intent.getAction() + " finishing.");
                // After logging the warning, completion is completed with null.
                request.completion.complete(null);
                return;
            }
            default: {
                final DeferredTask task = (DeferredTask)this.target;
                ((SerialExecutor)task.executor).execute(new IndexedRunnable(17, task));
                return;
            }
        }
    }
}
