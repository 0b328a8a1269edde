package unnamed;

import kotlin.Lazy;

/**
 * Read-only property whose getter is built on first use rather than in the constructor.
 */
public class LazyCallableImpl extends PropertyImpl implements ReadableProperty {
    public final Lazy caller$delegate;
    public final Lazy fallbackCaller$delegate;

    public LazyCallableImpl(final DeclarationContainer container, final String name, final String signature) {
        super(container, name, signature, null, CallableRef.NO_RECEIVER);
        final GetterInitializer initializer = new GetterInitializer(this, 0);
        final ThreadSafetyMode mode = ThreadSafetyMode.PUBLICATION;
        // Both constructors must set up the same two lazies; getGetter, getBaseGetter and invoke
        // all share the one cached getter from caller$delegate.
        this.caller$delegate = LazyFactory.lazy(mode, initializer);
        this.fallbackCaller$delegate = LazyFactory.lazy(mode, new GetterInitializer(this, 1));
    }

    @Override
    public final PropertyGetter getGetter() {
        return (PropertyGetter)this.caller$delegate.getValue();
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((PropertyGetter)this.caller$delegate.getValue()).call(o, o2);
    }

    @Override
    public final GetterBase getBaseGetter() {
        return (PropertyGetter)this.caller$delegate.getValue();
    }

    public LazyCallableImpl(final DeclarationContainer container, final PropertyDecl descriptor) {
        super(container, descriptor);
        final GetterInitializer initializer = new GetterInitializer(this, 0);
        final ThreadSafetyMode mode = ThreadSafetyMode.PUBLICATION;
        this.caller$delegate = LazyFactory.lazy(mode, initializer);
        this.fallbackCaller$delegate = LazyFactory.lazy(mode, new GetterInitializer(this, 1));
    }
}
