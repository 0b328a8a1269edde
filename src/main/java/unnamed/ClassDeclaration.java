/*
 * Models a class declaration named by its qualified name, whose short name becomes the inherited
 * declaration name. Its kind defaults to CLASS but is mutable, and the modifier queries pass a
 * keyword to the inherited is check. The type constructor is built once from this declaration and
 * its supertypes list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ClassDeclaration extends NamedDeclaration implements ClassInfo {
    public final QualifiedName fqName;
    public DeclarationKind kind = DeclarationKind.CLASS;
    public ConstructorDeclaration primaryConstructor;
    public final List contextReceivers = new ArrayList();
    public final List supertypes = new ArrayList();
    /**
     * Field initializers run in textual order, so supertypes is already assigned when this
     * constructor info is built.
     */
    public final TypeConstructorInfo typeConstructor = new TypeConstructorInfo(this, supertypes);

    public ClassDeclaration(QualifiedName fqName) {
        super(fqName.shortName());
        this.fqName = fqName;
    }

    public DeclarationKind getKind() {
        return kind;
    }

    public List getContextReceivers() {
        return contextReceivers;
    }

    public boolean isInner() {
        return is("inner");
    }

    public boolean isData() {
        return is("data");
    }

    public boolean isInline() {
        return is("inline");
    }

    public boolean isValue() {
        return is("value");
    }

    public boolean isFun() {
        return is("fun");
    }

    public boolean isCompanionObject() {
        return is("companion");
    }

    public ConstructorDeclaration getPrimaryConstructor() {
        return primaryConstructor;
    }

    public TypeRef getDefaultType() {
        // Builds a new TypeRef from the full qualified name string on every call.
        return new TypeRef(fqName.asString(), false);
    }

    public TypeConstructorInfo getTypeConstructor() {
        return typeConstructor;
    }
}
