package unnamed;

public interface DeclarationVisitor {
    Object visitPackageFragment(PackageFragment fragment, Object data);
}
