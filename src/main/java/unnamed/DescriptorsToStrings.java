/*
 * Holds eight member names in one set, built once at class load.
 */
package unnamed;

import java.util.Set;

public abstract class DescriptorsToStrings {
    /**
     * Set.of gives an unmodifiable set and rejects duplicate or null elements at creation.
     */
    public static final Set KOTLIN_MUTABLE_TYPES = Set.of(Name.identifier("removeAt"), Name.identifier("toByte"),
            Name.identifier("toShort"), Name.identifier("toInt"), Name.identifier("toLong"),
            Name.identifier("toFloat"), Name.identifier("toDouble"), Name.identifier("toChar"));
}
