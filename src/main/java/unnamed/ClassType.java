/*
 * Represents a simple type over one classifier, with a nullability flag and attributes. Every
 * field is final, so makeNullable and both attribute methods build a new ClassType over the same
 * declaration rather than changing this one. The constructor kind depends on whether the
 * classifier is a type parameter.
 */
package unnamed;

// A simple type over one classifier, e.g. the non-null Any.
public final class ClassType extends SimpleType {
    public final TypeConstructorInfo constructor;
    public final boolean nullable;
    public final TypeProjection attributes;

    public ClassType(ClassifierInfo declaration, boolean nullable, TypeProjection attributes) {
        // Each instance builds its own TypeConstructorInfo, so two ClassTypes over one declaration
        // hold distinct constructor objects.
        this.constructor = new TypeConstructorInfo(declaration);
        this.nullable = nullable;
        this.attributes = attributes;
    }

    @Override
    public TypeConstructorInfo getConstructor() {
        return constructor;
    }

    @Override
    public boolean isMarkedNullable() {
        return nullable;
    }

    @Override
    public TypeProjection getAttributes() {
        return attributes;
    }

    @Override
    public int getConstructorKind() {
        // A TypeParameterInfo declaration gives TYPE_PARAMETER, and any other classifier gives
        // CLASS.
        return constructor.declaration instanceof TypeParameterInfo ? TypeUtils.TYPE_PARAMETER : TypeUtils.CLASS;
    }

    @Override
    public SimpleType makeNullable(boolean value) {
        return new ClassType(constructor.declaration, value, attributes);
    }

    @Override
    public UnwrappedType replaceAttributes(TypeProjection value) {
        // Delegates to refineAttributes, so both methods give the same new type.
        return refineAttributes(value);
    }

    @Override
    public SimpleType refineAttributes(TypeProjection value) {
        return new ClassType(constructor.declaration, nullable, value);
    }
}
