/*
 * Contract for turning a KotlinType into an UnwrappedType and reporting flexibility.
 */
package unnamed;

public interface DefinitelyNotNullType {
    UnwrappedType prepareType(KotlinType type);

    boolean isFlexible();
}
