/*
 * Adapts one of two scheduling targets to the Executor interface, chosen by an integer tag. Tag 0
 * forwards each command to a TaskRunner; any other tag posts it to a ScheduledHost's handler
 * through ThreadUtils.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatchingExecutor implements Executor {
    // 0: run on a TaskRunner, otherwise post to the host's handler
    public final int kind;
    public final Object scopedExecutor;

    public DispatchingExecutor(int kind, Object scopedExecutor) {
        this.kind = kind;
        this.scopedExecutor = scopedExecutor;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable command) {
        switch (this.kind) {
            case 0:
                ((TaskRunner) this.scopedExecutor).execute(command);
                return;
            default:
                // The host's handler is read on every call, and the target must be a ScheduledHost
                // or the cast fails.
                ThreadUtils.post(((ScheduledHost) this.scopedExecutor).handler, command);
                return;
        }
    }
}
