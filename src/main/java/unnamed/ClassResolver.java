package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassResolver {
    public KClass resolve(Class type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
