package unnamed;

import kotlin.Lazy;

public class MutablePropertyImpl extends LazyCallableImpl implements MutableProperty {
    public final Lazy setterLazy = LazyFactory.lazy(ThreadSafetyMode.PUBLICATION, () -> new FunctionAdapter(this));

    public MutablePropertyImpl(DeclarationContainer container, String name, String signature) {
        super(container, name, signature);
    }
}
