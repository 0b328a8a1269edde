package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TypeParameterDeclaration extends NamedDeclaration implements TypeParameterInfo {
    // "in", "out" or "" for invariant
    public String variance = "";
    /**
     * A mutable list. Adding bounds here does not change typeConstructor's supertypes.
     */
    public final List upperBounds = new ArrayList();
    public final TypeConstructorInfo typeConstructor = new TypeConstructorInfo(this);

    public TypeParameterDeclaration(Identifier name) {
        super(name);
    }

    public TypeConstructorInfo getTypeConstructor() {
        return typeConstructor;
    }

    // Its place among its owner's type parameters, -1 with no owner
    public int getIndex() {
        // indexOf compares with equals(), and it also gives -1 when the owner does not list this
        // parameter.
        return owner == null ? -1 : owner.getTypeParameters().indexOf(this);
    }
}
