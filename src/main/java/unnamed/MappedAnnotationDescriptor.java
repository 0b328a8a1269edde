/*
 * Resolved annotation whose name is always KotlinAnnotationNames.MAPPED, that is,
 * MustBeDocumented.
 */
package unnamed;

public final class MappedAnnotationDescriptor extends ResolvedAnnotation {
    public MappedAnnotationDescriptor(SourceAnnotation source, ContainerSource container) {
        super(source, container, KotlinAnnotationNames.MAPPED);
    }
}
