/*
 * Callbacks that report unresolved superclasses or a visibility that could not be inferred, plus
 * resolution of a type parameter from its source.
 */
package unnamed;

import java.util.ArrayList;

public interface HierarchyErrorReporter {
    void reportIncompleteHierarchy(ClassInfo classDescriptor, ArrayList unresolvedSuperClasses);

    void reportCannotInferVisibility(CallableMemberInfo member);

    TypeParameterInfo resolveTypeParameter(TypeParameterSource source);
}
