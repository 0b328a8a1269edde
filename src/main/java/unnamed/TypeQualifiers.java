/*
 * Holds one flag telling whether a type is qualified as not null.
 */
package unnamed;

public final class TypeQualifiers {
    public final boolean notNull;

    public TypeQualifiers(boolean notNull) {
        this.notNull = notNull;
    }
}
