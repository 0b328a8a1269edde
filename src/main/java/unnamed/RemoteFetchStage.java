/*
 * Stage subclass passing buffer factory, memory pool, RemoteFetcher and kind to the superclass.
 */
package unnamed;

public final class RemoteFetchStage extends Stage {
    public RemoteFetchStage(BufferFactory bufferFactory, MemoryPool memoryPool, RemoteFetcher fetcher, int kind) {
        super(bufferFactory, memoryPool, fetcher, kind);
    }
}
