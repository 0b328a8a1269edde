/*
 * Holds a type-producing function and a field for caching its result.
 */
package unnamed;

public final class LazyTypeHolder {
    public final NoArgFunction typeProducer;
    public ReflectedType cachedType;

    public LazyTypeHolder(NoArgFunction typeProducer) {
        this.typeProducer = typeProducer;
    }
}
