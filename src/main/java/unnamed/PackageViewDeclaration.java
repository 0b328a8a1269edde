package unnamed;

/**
 * A Declaration that pairs a package's qualified name with its module, both fixed at construction.
 */
public class PackageViewDeclaration implements Declaration {
    public final QualifiedName fqName;
    public final ModuleDeclaration module;

    public PackageViewDeclaration(QualifiedName fqName, ModuleDeclaration module) {
        this.fqName = fqName;
        this.module = module;
    }
}
