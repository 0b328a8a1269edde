/*
 * Returns the first override of a member that satisfies OverridePredicates.DEFAULT, but only when
 * the member's name is in KOTLIN_MUTABLE_TYPES; any other name returns null.
 */
package unnamed;

public abstract class NameFilter extends DescriptorsToStrings {
    public static final int FLAGS;

    static {
        FLAGS = 0;
    }

    public static final CallableMember filterAllowed(CallableMember member) {
        Name name = ((NamedMember) member).getName();
        if (!DescriptorsToStrings.KOTLIN_MUTABLE_TYPES.contains(name)) {
            return null;
        }
        return (CallableMember) Overrides.findFirst(member, OverridePredicates.DEFAULT);
    }
}
