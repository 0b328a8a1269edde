package unnamed;

import java.util.List;

// A property type: class, nullability, type arguments, and the descriptor of a nested record.
public final class TypeDescriptor implements GenericTypeDescriptor {
    public final Class<?> type;
    public final boolean nullable;
    public final List<?> arguments;
    public final ModuleDefinition descriptor;

    public TypeDescriptor(Class<?> type, boolean nullable, List<?> arguments, ModuleDefinition descriptor) {
        this.type = type;
        this.nullable = nullable;
        this.arguments = arguments;
        this.descriptor = descriptor;
    }

    /**
     * This throws ClassCastException when that argument is not a TypeDescriptor, and
     * IndexOutOfBoundsException past the end. With the empty list of a simple descriptor, that
     * means any index.
     */
    public final TypeDescriptor argument(int index) {
        return (TypeDescriptor) arguments.get(index);
    }
}
