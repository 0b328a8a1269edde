package unnamed;

// Members override each other when their names agree; type constructors compare through equality.
public final class OverrideChecker {
    public enum Result {
        INCOMPATIBLE, OVERRIDABLE;

        public int resultCode() {
            return ordinal();
        }
    }

    public final EquivalenceCallback equality;

    public OverrideChecker(EquivalenceCallback equality) {
        this.equality = equality;
    }

    public Result checkOverridable(DeclarationInfo superMember, DeclarationInfo subMember, ClassInfo subClass, boolean checkReturnType) {
        return superMember.getName().equals(subMember.getName()) ? Result.OVERRIDABLE : Result.INCOMPATIBLE;
    }
}
