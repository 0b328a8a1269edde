/*
 * Searches a member and the members it overrides for the first one that satisfies a predicate.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Overrides {
    // Depth-first over the member and everything it overrides.
    public static Object findFirst(CallableMember member, Function1 predicate) {
        // The member itself is tested before anything it overrides. Each overridden branch is
        // searched fully before the next one, and null means nothing matched.
        if ((Boolean) predicate.invoke(member)) {
            return member;
        }
        for (Object overridden : member.getOverriddenDescriptors()) {
            Object found = findFirst((CallableMember) overridden, predicate);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
