/*
 * Looks up a source annotation on its owner by qualified name.
 */
package unnamed;

public interface AnnotationOwner {
    SourceAnnotation findAnnotation(QualifiedName fqName);
}
