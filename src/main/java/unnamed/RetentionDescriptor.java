/*
 * Resolved annotation whose constructor takes the container before the source and stores the
 * source's value argument as a string.
 */
package unnamed;

public final class RetentionDescriptor extends ResolvedAnnotation {
    public RetentionDescriptor(ContainerSource container, SourceAnnotation source, QualifiedName fqName) {
        super(source, container, fqName);
        // String.valueOf stores a null argument as the text null.
        arguments.put(AnnotationMapping.VALUE_NAME, String.valueOf(source.argument("value")));
    }
}
