/*
 * checkOverridable filters first by name, then by shape (value-parameter count and whether an
 * extension receiver is present), then compares types one pair at a time and stops at the first
 * mismatch. typesMatch walks type references recursively. Only when two qualified names differ
 * does it look up same-named type parameters on each member and ask the equality callback. Members
 * whose names agree but that are not both callables are always overridable.
 */
package unnamed;

import java.util.List;

// Members override each other when their names agree and, for callables, their receiver, value-parameter and
// (when asked) return types match. A type parameter of one member matches one of the other when equality accepts them.
public final class OverrideChecker {
    public enum Result {
        INCOMPATIBLE, OVERRIDABLE;

        /**
         * The code is the ordinal, INCOMPATIBLE 0 and OVERRIDABLE 1, so reordering the constants
         * changes the codes.
         */
        public int resultCode() {
            return ordinal();
        }
    }

    public final EquivalenceCallback equality;

    public OverrideChecker(EquivalenceCallback equality) {
        this.equality = equality;
    }

    public Result checkOverridable(DeclarationInfo superMember, DeclarationInfo subMember, ClassInfo subClass, boolean checkReturnType) {
        // A differing name rules out overriding before any type is looked at.
        if (!superMember.getName().equals(subMember.getName())) {
            return Result.INCOMPATIBLE;
        }
        // When either member is not callable, equal names are enough.
        if (!(superMember instanceof CallableDeclaration) || !(subMember instanceof CallableDeclaration)) {
            return Result.OVERRIDABLE;
        }
        CallableDeclaration superCallable = (CallableDeclaration) superMember, subCallable = (CallableDeclaration) subMember;
        List superParameters = superCallable.valueParameters, subParameters = subCallable.valueParameters;
        ReceiverParameterDeclaration superReceiver = superCallable.extensionReceiver, subReceiver = subCallable.extensionReceiver;
        // Different parameter counts, or a receiver on only one side, fail at once. This check
        // also guarantees that the index loop and the receiver comparison below always have both
        // sides.
        if (superParameters.size() != subParameters.size() || (superReceiver == null) != (subReceiver == null)) {
            return Result.INCOMPATIBLE;
        }
        // Receivers are compared first, and the loop condition stops at the first failing pair.
        // For f(Int, String) against f(Int, Long), the first pair matches, the second fails,
        // matches becomes false and the loop ends.
        boolean matches = superReceiver == null || typesMatch(superReceiver.type, subReceiver.type, superCallable, subCallable);
        for (int i = 0; matches && i < superParameters.size(); i++) {
            matches = typesMatch(((ValueParameterDeclaration) superParameters.get(i)).type, ((ValueParameterDeclaration) subParameters.get(i)).type, superCallable, subCallable);
        }
        // Return types are compared only when the caller asks for it and everything else already
        // matched.
        if (matches && checkReturnType) {
            matches = typesMatch(superCallable.returnType, subCallable.returnType, superCallable, subCallable);
        }
        return matches ? Result.OVERRIDABLE : Result.INCOMPATIBLE;
    }

    // A null type (a star argument, or no type given) matches only another null.
    private boolean typesMatch(TypeRef superType, TypeRef subType, CallableDeclaration superCallable, CallableDeclaration subCallable) {
        if (superType == null || subType == null) {
            return superType == subType;
        }
        // Nullability and argument count must agree before any argument is compared, so List<T>?
        // against List<T> fails here.
        if (superType.nullable != subType.nullable || superType.arguments.size() != subType.arguments.size()) {
            return false;
        }
        // Arguments are compared pairwise and recursively, so a nested mismatch fails the whole
        // type. For example, Map<K, List<A>> against Map<K, List<B>> fails unless A and B match as
        // type parameters.
        for (int i = 0; i < superType.arguments.size(); i++) {
            if (!typesMatch((TypeRef) superType.arguments.get(i), (TypeRef) subType.arguments.get(i), superCallable, subCallable)) {
                return false;
            }
        }
        // Equal qualified names match outright, even when they name a type parameter.
        if (superType.fqName.equals(subType.fqName)) {
            return true;
        }
        // Different names can still match when each names a type parameter of its own member, for
        // example T on the super member and U on the sub member. A name found on only one side
        // fails.
        TypeParameterDeclaration superParameter = typeParameterNamed(superCallable, superType.fqName), subParameter = typeParameterNamed(subCallable, subType.fqName);
        // equality is told which member each parameter belongs to by its argument order, so both orders are asked.
        return superParameter != null && subParameter != null
                && (equality.invoke(superParameter.typeConstructor, subParameter.typeConstructor) || equality.invoke(subParameter.typeConstructor, superParameter.typeConstructor));
    }

    /**
     * Compares the text of each type parameter's name with the full text of the qualified name and
     * returns the first hit, or null when none matches.
     */
    private static TypeParameterDeclaration typeParameterNamed(CallableDeclaration member, QualifiedName name) {
        for (Object parameter : member.typeParameters) {
            if (((TypeParameterDeclaration) parameter).name.asString().equals(name.asString())) {
                return (TypeParameterDeclaration) parameter;
            }
        }
        return null;
    }
}
