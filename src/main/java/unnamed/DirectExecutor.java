package unnamed;

import java.util.concurrent.Executor;

/**
 * Runs each command synchronously on the calling thread, so exceptions from run reach the caller.
 */
public class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
