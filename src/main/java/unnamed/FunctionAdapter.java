/*
 * Setter adapter bound to a mutable property; apply forwards both receivers and the value to the
 * setter that the property creates lazily.
 */
package unnamed;

import kotlin.Unit;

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
    public final Object apply(final Object receiver1, final Object receiver2, final Object value) {
        ((FunctionAdapter)this.holder.setterLazy.getValue()).call(receiver1, receiver2, value);
        return Unit.INSTANCE;
    }

    @Override
    public final PropertyImpl getPropertyImpl() {
        return this.holder;
    }
}
