/*
 * A resolved annotation whose name is the class ID of the source annotation's annotation type,
 * turned into a single FqName. A lenient flag is kept alongside it.
 */
package unnamed;

public final class GenericAnnotationDescriptor extends ResolvedAnnotation {
    public final boolean lenient;

    public GenericAnnotationDescriptor(SourceAnnotation source, ContainerSource container, boolean lenient) {
        super(source, container, ClassIdMapper.classIdOf(source.annotation.annotationType()).asSingleFqName());
        this.lenient = lenient;
    }
}
