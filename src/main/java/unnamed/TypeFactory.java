/*
 * Builds TypeDescriptor values and keeps ready-made ones for boxed Double, Integer, Boolean and
 * String. Every non-generic builder ends in simple, which gives an empty argument list, and every
 * generic one ends in parameterized, which leaves the nested descriptor null. The lower constants
 * are aliases holding the very same objects, so identity checks treat them alike.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class TypeFactory {
    public static final TypeDescriptor DOUBLE = simple(Double.class, false, null);
    public static final TypeDescriptor INT = simple(Integer.class, false, null);
    public static final TypeDescriptor BOOLEAN = simple(Boolean.class, false, null);
    public static final TypeDescriptor STRING = simple(String.class, false, null);
    public static final TypeDescriptor NULLABLE_INT = simple(Integer.class, true, null);
    public static final TypeDescriptor NULLABLE_BOOLEAN = simple(Boolean.class, true, null);
    public static final TypeDescriptor NULLABLE_STRING = simple(String.class, true, null);
    public static final TypeDescriptor doubleType = DOUBLE;
    public static final TypeDescriptor defaultType = INT;
    /**
     * DEFAULT_TYPE is the Boolean descriptor while defaultType is the Integer one; the two names
     * differ only by case.
     */
    public static final TypeDescriptor DEFAULT_TYPE = BOOLEAN;
    public static final TypeDescriptor BOOLEAN_TYPE = BOOLEAN;
    public static final TypeDescriptor stringType = STRING;
    public static final TypeDescriptor STRING_ARGUMENT = STRING;
    public static final TypeDescriptor optionalStringType = NULLABLE_STRING;

    public static TypeDescriptor simple(Class<?> type, boolean nullable, ModuleDefinition descriptor) {
        // The shared empty list is immutable, so argument(i) on such a descriptor throws
        // IndexOutOfBoundsException for any i.
        return new TypeDescriptor(type, nullable, Collections.emptyList(), descriptor);
    }

    /**
     * The arguments list is stored as given, not copied.
     */
    public static TypeDescriptor parameterized(Class<?> type, boolean nullable, List<?> arguments) {
        return new TypeDescriptor(type, nullable, arguments, null);
    }

    public static TypeDescriptor forClass(Class<?> type, boolean nullable, ModuleDefinition descriptor) {
        return simple(type, nullable, descriptor);
    }

    public static TypeDescriptor create(Class<?> type, boolean nullable, ModuleDefinition descriptor) {
        return simple(type, nullable, descriptor);
    }

    public static TypeDescriptor of(Class<?> type, boolean nullable, ModuleDefinition descriptor) {
        return simple(type, nullable, descriptor);
    }

    public static TypeDescriptor forEnum(Class<?> type, boolean nullable, ModuleDefinition descriptor) {
        return simple(type, nullable, descriptor);
    }

    public static TypeDescriptor genericOf(Class<?> type, boolean nullable, List<?> arguments) {
        return parameterized(type, nullable, arguments);
    }

    public static TypeDescriptor forGeneric(Class<?> type, boolean nullable, List<?> arguments) {
        return parameterized(type, nullable, arguments);
    }
}
