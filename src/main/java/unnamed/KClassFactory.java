/*
 * Reflection helpers: property returns its reference unchanged, and the static methods ask
 * Kotlin's Reflection for a non-null or nullable KType of a class.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

public final class KClassFactory {
    public static final KClassFactory instance = new KClassFactory();

    public PropertyRef property(PropertyReferenceRecord reference) {
        return reference;
    }

    public static KType typeOf(Class type) {
        return Reflection.typeOf(type);
    }

    public static KType nullableTypeOf(Class type) {
        return Reflection.nullableTypeOf(type);
    }
}
