/*
 * Holds the executor an Expo context runs its work on.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExpoContext {
    public final Executor executor;

    public ExpoContext(Executor executor) {
        this.executor = executor;
    }
}
