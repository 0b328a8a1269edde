/*
 * Stage subclass that passes its executor, buffer factory and source straight to Stage unchanged.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ResourceFetchStage extends Stage {
    public ResourceFetchStage(Executor executor, BufferFactory bufferFactory, Object source) {
        super(executor, bufferFactory, source);
    }
}
