/*
 * Holds UNIT, a function that ignores its builtIns argument and asks KClassFactory for the type of
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TypeFactories {
    public static final Function1 UNIT = builtIns -> KClassFactory.typeOf(Unit.class);
}
