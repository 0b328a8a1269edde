/*
 * An annotation tied to its container, keeping the source, the container and the qualified name,
 * plus an insertion-ordered argument map that starts empty for subclasses to fill.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public class ResolvedAnnotation {
    public final SourceAnnotation source;
    public final ContainerSource container;
    public final QualifiedName fqName;
    public final Map arguments = new LinkedHashMap();

    public ResolvedAnnotation(SourceAnnotation source, ContainerSource container, QualifiedName fqName) {
        this.source = source;
        this.container = container;
        this.fqName = fqName;
    }
}
