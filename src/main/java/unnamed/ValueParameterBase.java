/*
 * Holds the fixed description of one value parameter of a callable: its owner, position,
 * annotations, name and type, the default-value and inline flags, the vararg element type and the
 * source element. Every field is final and is set once in the constructor. A parameter built
 * without an original counts as its own original, so original is never null. Subclasses supply
 * copy, which describes the same parameter under a new owner, name and index.
 */
package unnamed;

public abstract class ValueParameterBase {
    public final ContainingCallable containingDeclaration;
    public final ValueParameterBase original;
    public final int index;
    public final AnnotationSet annotations;
    public final DeclarationName name;
    public final TypeModel type;
    public final boolean declaresDefaultValue, isCrossinline, isNoinline;
    public final TypeModel varargElementType;
    public final SourceElement source;

    public ValueParameterBase(ContainingCallable containingDeclaration, ValueParameterBase original, int index, AnnotationSet annotations,
            DeclarationName name, TypeModel type, boolean declaresDefaultValue, boolean isCrossinline, boolean isNoinline,
            TypeModel varargElementType, SourceElement source) {
        this.containingDeclaration = containingDeclaration;
        // A null original means this descriptor is itself the original.
        this.original = original == null ? this : original;
        this.index = index;
        this.annotations = annotations;
        this.name = name;
        this.type = type;
        this.declaresDefaultValue = declaresDefaultValue;
        this.isCrossinline = isCrossinline;
        this.isNoinline = isNoinline;
        this.varargElementType = varargElementType;
        this.source = source;
    }

    public AnnotationSet getAnnotations() {
        return annotations;
    }

    public TypeModel getType() {
        return type;
    }

    public boolean declaresDefaultValue() {
        return declaresDefaultValue;
    }

    public abstract ValueParameterBase copy(CopyTarget newOwner, DeclarationName newName, int newIndex);
}
