/*
 * Compares two type constructors for a member equivalence check, falling back to a nested check
 * for type parameters.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// Type constructors match when equal, or when both are type parameters of the two members compared.
public final class EquivalenceCallback implements Function2<TypeConstructorInfo, TypeConstructorInfo, Boolean> {
    /**
     * The two members being compared; the nested check accepts only this pair.
     */
    public final DeclarationInfo first, second;
    public final boolean checkOriginKinds;

    public EquivalenceCallback(DeclarationInfo first, DeclarationInfo second, boolean checkOriginKinds) {
        this.first = first;
        this.second = second;
        this.checkOriginKinds = checkOriginKinds;
    }

    @Override
    public Boolean invoke(TypeConstructorInfo a, TypeConstructorInfo b) {
        if (a.equals(b)) {
            return true;
        }
        // If the two are unequal and either side is not a type parameter, they count as different.
        if (!(a.declaration instanceof TypeParameterInfo) || !(b.declaration instanceof TypeParameterInfo)) {
            return false;
        }
        // The nested predicate matches by identity and in order: (first, second) passes, (second,
        // first) does not; a new holder is created on each call.
        return new ReactValueHolder(ReactValueHolder.DEFAULT_KIND).areFunctionsEquivalent((TypeParameterInfo) a.declaration, (TypeParameterInfo) b.declaration, checkOriginKinds, (x, y) -> x == first && y == second);
    }
}
