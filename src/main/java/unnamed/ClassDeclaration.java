package unnamed;

public class ClassDeclaration implements Declaration {
    public final QualifiedName fqName;

    public ClassDeclaration(QualifiedName fqName) {
        this.fqName = fqName;
    }
}
