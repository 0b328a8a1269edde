/*
 * DEFAULT accepts a member when its isFromBuiltins reports true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OverridePredicates {
    public static final Function1 DEFAULT = member -> ((CallableMember) member).isFromBuiltins();
}
