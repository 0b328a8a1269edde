/*
 * Value key over two Class objects for hash-based lookups; unqualified builds a key whose
 * qualifier is null.
 */
package unnamed;

import java.util.Objects;

// A component type under an optional qualifier annotation.
public final class QualifiedKey {
    public final Class<?> qualifier;
    public final Class<?> type;

    public QualifiedKey(Class<?> qualifier, Class<?> type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static QualifiedKey unqualified(Class<?> type) {
        return new QualifiedKey(null, type);
    }

    @Override
    public boolean equals(Object other) {
        // Both classes are compared by identity, and Objects.hash accepts the null qualifier, so
        // equals and hashCode stay consistent for qualified and unqualified keys.
        return other instanceof QualifiedKey && ((QualifiedKey) other).type == type && ((QualifiedKey) other).qualifier == qualifier;
    }

    @Override
    public int hashCode() {
        return Objects.hash(qualifier, type);
    }
}
