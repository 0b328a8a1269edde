/*
 * A declaration that also lists its type parameters, returned as an untyped list.
 */
package unnamed;

import java.util.List;

public interface ClassifierWithTypeParameters extends Declaration {
    List getTypeParameters();
}
