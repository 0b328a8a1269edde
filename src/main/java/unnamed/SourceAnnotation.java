/*
 * Wraps a runtime annotation and reads its members by name through reflection.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class SourceAnnotation {
    public final Annotation annotation;

    public SourceAnnotation(Annotation annotation) {
        this.annotation = annotation;
    }

    /**
     * Finds a no-argument method of that name on the annotation type and invokes it; a missing
     * member or a failed call yields null, so callers must handle null.
     */
    public Object argument(String name) {
        try {
            return annotation.annotationType().getMethod(name).invoke(annotation);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
