/*
 * DEFAULT is a two-argument function that returns false for every pair.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OriginComparators {
    public static final Function2<Object, Object, Boolean> DEFAULT = (first, second) -> false;
}
