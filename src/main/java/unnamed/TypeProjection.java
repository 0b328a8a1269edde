/*
 * Wraps one ReflectedType; TypeRef.getArguments builds one per argument.
 */
package unnamed;

public class TypeProjection {
    public final ReflectedType type;

    public TypeProjection(ReflectedType type) {
        this.type = type;
    }
}
