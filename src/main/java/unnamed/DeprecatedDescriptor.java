/*
 * Builds a resolved DEPRECATED annotation whose message argument is always the fixed text
 * "Deprecated in Java".
 */
package unnamed;

public final class DeprecatedDescriptor extends ResolvedAnnotation {
    public DeprecatedDescriptor(SourceAnnotation source, ContainerSource container) {
        super(source, container, KotlinAnnotationNames.DEPRECATED);
        arguments.put(AnnotationMapping.MESSAGE_NAME, "Deprecated in Java");
    }
}
