/*
 * Takes a BoundedType's lower bound; any other type is cast to SimpleType.
 */
package unnamed;

public final class TypeFlexibility {
    public static SimpleType lowerBound(ResolvedType type) {
        return type instanceof BoundedType ? ((BoundedType) type).lower : (SimpleType) type;
    }
}
