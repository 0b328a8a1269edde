/*
 * Runs one of several behaviours chosen by kind, casting target to the type that kind expects. The
 * execute method covers every kind, while complete acts on kind 0 alone.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskWrapper extends CallbackTask {
    public final int kind;
    public final Object target;

    public TaskWrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void complete() {
        // For kind 0, the action runs only if its condition is met at completion time; other kinds
        // do nothing here.
        switch (kind) {
            case 0:
                PendingRequest instance = (PendingRequest) target;
                if (instance.condition.isMet()) {
                    instance.action.perform();
                }
                return;
            default:
        }
    }

    private void clearState() {
    }

    @Override
    public final void execute() {
        // Kind 0 does nothing, 1 sets the flag, 2 to 5 run the target, and any other kind runs the
        // delegate only when the ConditionalTask is ready.
        switch (kind) {
            default:
                ConditionalTask instance = (ConditionalTask) target;
                if (instance.isReady()) {
                    instance.delegate.run();
                }
                return;
            case 0:
                return;
            case 1:
                AtomicBoolean flag = (AtomicBoolean) target;
                flag.set(true);
                return;
            case 2:
                ScheduledTask scheduled = (ScheduledTask) target;
                scheduled.run();
                return;
            case 3:
                DeferredTask deferred = (DeferredTask) target;
                deferred.run();
                return;
            case 4:
                QueuedTask queued = (QueuedTask) target;
                queued.run();
                return;
            case 5:
                DeferredTask otherDeferred = (DeferredTask) target;
                otherDeferred.run();
        }
    }
}
