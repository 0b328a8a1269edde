package unnamed;

// A package fragment as the renderer reads it: its name and the module that owns it.
public class PackageFragmentDeclaration implements Declaration {
    public final QualifiedName fqName;
    public final ModuleDeclaration owner;

    public PackageFragmentDeclaration(QualifiedName fqName, ModuleDeclaration owner) {
        this.fqName = fqName;
        this.owner = owner;
    }

    /**
     * The module given at construction, never reassigned.
     */
    public ModuleDeclaration getOwner() {
        return owner;
    }
}
