/*
 * Abstract base for callable references, whose subclasses supply the property implementation and a
 * variadic call.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;

public abstract class CallableRef {
    public static final Object NO_RECEIVER = CallableReference.NO_RECEIVER;

    public abstract PropertyImpl getPropertyImpl();

    public abstract Object call(Object... args);
}
