/*
 * Exposes one shared TRACER, which is always the no-op TracerNoop instance.
 */
package unnamed;

public interface TracerHolder {
    static Tracer createTracer() {
        TracerProvider.INSTANCE.getClass();
        return TracerNoop.INSTANCE;
    }

    Tracer TRACER = TracerHolder.createTracer();
}
