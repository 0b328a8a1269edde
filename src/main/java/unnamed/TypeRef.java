package unnamed;

import java.util.ArrayList;
import java.util.List;

// A Kotlin type as the renderer prints it: a classifier name, type arguments and nullability.
public class TypeRef implements KotlinTypeRef {
    public final QualifiedName fqName;
    public final boolean nullable;
    public final List arguments = new ArrayList();

    public TypeRef(String fqName, boolean nullable) {
        this.fqName = new QualifiedName(fqName);
        this.nullable = nullable;
    }
}
