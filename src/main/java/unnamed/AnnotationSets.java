/*
 * EMPTY is a shared annotation set over an immutable empty list.
 */
package unnamed;

import java.util.Collections;

public final class AnnotationSets {
    public static final AnnotationSet EMPTY = new AnnotationSet(Collections.emptyList());
}
