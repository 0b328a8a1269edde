/*
 * Describes a value parameter whose default value comes from a factory held in a lazy wrapper.
 * copy keeps the annotations, type, default flag, crossinline and noinline flags and the vararg
 * type. It drops the original and the source, and gives the copy a new factory built around this
 * descriptor.
 */
package unnamed;

import java.util.Objects;

public final class LazyValueParameterDescriptor extends ValueParameterBase {

    /**
     * Holds the constructor's factory, so the default value is reached through this wrapper.
     */
    public final LazyValue defaultValueProvider;

    public LazyValueParameterDescriptor(
            ContainingCallable containingDeclaration,
            ValueParameterBase original,
            int index,
            AnnotationSet annotations,
            DeclarationName name,
            TypeModel outType,
            boolean declaresDefaultValue,
            boolean isCrossinline,
            boolean isNoinline,
            TypeModel varargElementType,
            SourceElement source,
            NoArgFunction defaultValueFactory
    ) {
        super(containingDeclaration, original, index, annotations, name, outType, declaresDefaultValue, isCrossinline, isNoinline, varargElementType, source);
        this.defaultValueProvider = new LazyValue(defaultValueFactory);
    }

    @Override
    public final ValueParameterBase copy(CopyTarget newOwner, DeclarationName newName, int newIndex) {
        // A null annotation set or type throws here rather than being copied.
        AnnotationSet annotations = Objects.requireNonNull(getAnnotations());
        TypeModel type = Objects.requireNonNull(getType());
        boolean declaresDefault = declaresDefaultValue();
        // The copy's factory captures this descriptor instead of reusing this descriptor's lazy
        // value.
        DescriptorLambda defaultValueFactory = new DescriptorLambda(1, this);
        // Passing null as the original and NO_SOURCE detaches the copy from this parameter's
        // source.
        return new LazyValueParameterDescriptor(newOwner, null, newIndex, annotations, newName, type, declaresDefault,
                isCrossinline, isNoinline, varargElementType, SourceElement.NO_SOURCE, defaultValueFactory);
    }
}
