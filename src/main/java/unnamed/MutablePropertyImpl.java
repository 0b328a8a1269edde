/*
 * A LazyCallableImpl that also implements MutableProperty and creates its FunctionAdapter on first
 * use.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public class MutablePropertyImpl extends LazyCallableImpl implements MutableProperty {
    /**
     * In PUBLICATION mode, racing threads may each build an adapter, but all of them get the first
     * one stored.
     */
    public final Lazy setterLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new FunctionAdapter(this));

    public MutablePropertyImpl(DeclarationContainer container, String name, String signature) {
        super(container, name, signature);
    }
}
