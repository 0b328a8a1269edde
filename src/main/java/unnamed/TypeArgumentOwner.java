/*
 * Anything that exposes its type arguments as a raw List.
 */
package unnamed;

import java.util.List;

public interface TypeArgumentOwner {
    List getTypeArguments();
}
