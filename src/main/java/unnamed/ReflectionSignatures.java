/*
 * Builds JVM method descriptors: String.substring(int, int) becomes
 * substring(II)Ljava/lang/String;.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.Method;

public final class ReflectionSignatures {
    public static String describe(Method method) {
        StringBuilder builder = new StringBuilder(method.getName()).append('(');
        for (Class parameter : method.getParameterTypes()) {
            builder.append(descriptorOf(parameter));
        }
        return builder.append(')').append(descriptorOf(method.getReturnType())).toString();
    }

    public static String descriptorOf(Class type) {
        if (!type.isPrimitive()) {
            // Array class names already have descriptor form, such as [Ljava.lang.String;, so only
            // dots change to slashes.
            return type.isArray() ? type.getName().replace('.', '/') : "L" + type.getName().replace('.', '/') + ";";
        }
        // A primitive's zero-length array class is named like [I, so dropping the bracket gives I;
        // void has no array type, hence V.
        return type == void.class ? "V" : Array.newInstance(type, 0).getClass().getName().substring(1);
    }
}
