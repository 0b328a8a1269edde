package unnamed;

public final class DeclarationChecks {
    // Local when declared, at any depth, inside a function or property.
    public static boolean isLocal(DeclarationInfo declaration) {
        // Stops at the first owner that is not a DeclarationInfo, including a null owner.
        for (DeclarationNode owner = declaration.getOwner(); owner instanceof DeclarationInfo; owner = ((DeclarationInfo) owner).getOwner()) {
            if (owner instanceof CallableMemberInfo) {
                return true;
            }
        }
        return false;
    }
}
