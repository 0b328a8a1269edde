/*
 * Starts a suspend block by wrapping a blocking run of it in a FutureTask, then submits that task
 * to the scope's executor. It returns a CoroutineJob over the same task, so cancel and await act
 * on that submission.
 */
package unnamed;

import java.util.concurrent.FutureTask;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class CoroutineLauncher {
    // Runs the suspend block on the scope's executor.
    public static CoroutineJob launch(ExpoContext scope, Function1<Continuation<Object>, Object> block) {
        FutureTask<Object> task = new FutureTask<>(() -> BlockingRunner.run(block));
        scope.executor.execute(task);
        return new CoroutineJob(task);
    }
}
