/*
 * Pairs a classifier declaration with its supertypes and serves as its TypeReference.Constructor;
 * descriptor returns the same object as getDeclaration.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;

public final class TypeConstructorInfo implements TypeReference.Constructor {
    public final ClassifierInfo declaration;
    public final Collection supertypes;

    public TypeConstructorInfo(ClassifierInfo declaration) {
        // Uses Collections.emptyList, which is immutable, so adding through getSupertypes() would
        // throw UnsupportedOperationException.
        this(declaration, Collections.emptyList());
    }

    public TypeConstructorInfo(ClassifierInfo declaration, Collection supertypes) {
        this.declaration = declaration;
        this.supertypes = supertypes;
    }

    public ClassifierInfo getDeclaration() {
        return declaration;
    }

    public Collection getSupertypes() {
        return supertypes;
    }

    @Override
    public ClassifierRef descriptor() {
        return declaration;
    }
}
