package unnamed;

import java.util.ArrayList;
import java.util.List;

// A Kotlin type as the renderer prints it: a classifier name, type arguments and nullability.
public class TypeRef implements KotlinTypeRef, TypeArgumentOwner, ReflectedType {
    public final QualifiedName fqName;
    public final boolean nullable;
    /**
     * This list is mutable and is returned as is by getTypeArguments, so arguments are added
     * there.
     */
    public final List arguments = new ArrayList();

    public TypeRef(String fqName, boolean nullable) {
        this.fqName = new QualifiedName(fqName);
        this.nullable = nullable;
    }

    public List getTypeArguments() {
        return arguments;
    }

    // Each argument as a projection of its type
    public List getArguments() {
        // A new list is built on each call. Each argument must be a TypeRef, or the cast throws
        // ClassCastException.
        List projections = new ArrayList();
        for (Object argument : arguments) {
            projections.add(new TypeProjection((TypeRef) argument));
        }
        return projections;
    }
}
