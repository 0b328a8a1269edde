/*
 * Turns a source annotation's array of element types into a list of their names, stored under the
 * allowed-targets argument.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.util.ArrayList;
import java.util.List;

public final class TargetDescriptor extends ResolvedAnnotation {
    public TargetDescriptor(SourceAnnotation source, ContainerSource container) {
        super(source, container, KotlinAnnotationNames.TARGET);
        List targets = new ArrayList();
        // For example, {TYPE, METHOD} gives ["TYPE", "METHOD"]; if the value is not an ElementType
        // array, the cast throws.
        for (ElementType type : (ElementType[]) source.argument("value")) {
            targets.add(type.name());
        }
        arguments.put(AnnotationMapping.ALLOWED_TARGETS_NAME, targets);
    }
}
