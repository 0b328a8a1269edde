/*
 * Answers annotation lookups on a reflected AnnotatedElement by qualified name.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;

public final class ReflectJavaElement implements AnnotationOwner {
    public final AnnotatedElement element;

    public ReflectJavaElement(AnnotatedElement element) {
        this.element = element;
    }

    @Override
    public SourceAnnotation findAnnotation(QualifiedName fqName) {
        // Only declared annotations are scanned; each type is mapped through ClassIdMapper to a
        // qualified name and compared, the first match is wrapped, otherwise null.
        for (Annotation annotation : element.getDeclaredAnnotations()) {
            if (ClassIdMapper.classIdOf(annotation.annotationType()).asSingleFqName().equals(fqName)) {
                return new SourceAnnotation(annotation);
            }
        }
        return null;
    }
}
