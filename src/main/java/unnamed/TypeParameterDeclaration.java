package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TypeParameterDeclaration extends NamedDeclaration {
    // "in", "out" or "" for invariant
    public String variance = "";
    public final List upperBounds = new ArrayList();

    public TypeParameterDeclaration(Identifier name) {
        super(name);
    }
}
