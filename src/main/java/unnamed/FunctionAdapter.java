package unnamed;

import kotlin.Unit;

/**
 * Setter adapter for a mutable property; all calls are forwarded to the holder's lazily created
 * setter.
 */
public final class FunctionAdapter extends SetterBase implements InsetsListener {
    public final MutablePropertyImpl holder;

    public FunctionAdapter(final MutablePropertyImpl holder) {
        this.holder = holder;
    }

    @Override
    public final MutableProperty getProperty() {
        return this.holder;
    }

    @Override
    public final Object apply(final Object o, final Object o2, final Object o3) {
        ((FunctionAdapter)this.holder.setterLazy.getValue()).call(o, o2, o3);
        return Unit.INSTANCE;
    }

    @Override
    public final PropertyImpl getPropertyImpl() {
        return this.holder;
    }
}
