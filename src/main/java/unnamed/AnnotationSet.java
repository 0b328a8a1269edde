/*
 * Wraps a raw list of annotations, keeping the given reference.
 */
package unnamed;

import java.util.List;

public final class AnnotationSet {
    public final List annotations;

    public AnnotationSet(List annotations) {
        this.annotations = annotations;
    }
}
