/*
 * Readable property whose getter is created on first use. Both constructors set up two lazy values
 * in PUBLICATION mode, built from GetterInitializer indexes 0 and 1. The index 0 value backs
 * getGetter, getBaseGetter and invoke.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public class LazyCallableImpl extends PropertyImpl implements ReadableProperty {
    public final Lazy caller$delegate;
    public final Lazy fallbackCaller$delegate;

    public LazyCallableImpl(final DeclarationContainer container, final String name, final String signature) {
        super(container, name, signature, null, CallableRef.NO_RECEIVER);
        // In PUBLICATION mode concurrent threads may each run the initializer, but only the first
        // value stored is returned to every caller.
        this.caller$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new GetterInitializer(this, 0));
        this.fallbackCaller$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new GetterInitializer(this, 1));
    }

    @Override
    public final PropertyGetter getGetter() {
        return (PropertyGetter)this.caller$delegate.getValue();
    }

    @Override
    public final Object invoke(final Object receiver1, final Object receiver2) {
        // invoke passes both receivers to the lazily created getter and returns its result.
        return ((PropertyGetter)this.caller$delegate.getValue()).call(receiver1, receiver2);
    }

    @Override
    public final GetterBase getBaseGetter() {
        return (PropertyGetter)this.caller$delegate.getValue();
    }

    public LazyCallableImpl(final DeclarationContainer container, final PropertyDecl descriptor) {
        super(container, descriptor);
        this.caller$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new GetterInitializer(this, 0));
        this.fallbackCaller$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new GetterInitializer(this, 1));
    }
}
