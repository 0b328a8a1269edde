/*
 * Sink that discards its input: write skips the given byte count in the source buffer, close and
 * flush do nothing, and there is no timeout.
 */
package unnamed;

public final class NoopSink implements DataSink {
   @Override
   public final void close() {}

   @Override
   public final void flush() {}

   @Override
   public final WriteTimeout timeout() {
      return WriteTimeout.NONE;
   }

   @Override
   public final void write(DataBuffer source, long byteCount) {
      source.skip(byteCount);
   }
}
