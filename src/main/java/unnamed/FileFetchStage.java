/*
 * Stage passing its executor, buffer factory and kind to Stage unchanged.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class FileFetchStage extends Stage {
    public FileFetchStage(Executor executor, BufferFactory bufferFactory, int kind) {
        super(executor, bufferFactory, kind);
    }
}
