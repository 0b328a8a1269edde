/*
 * A reflected property that is also a one-argument function for reading the value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface ReadableProperty extends ReflectProperty, Function1 {
    PropertyGetter getDescriptor();

    Object get(Object obj);
}
