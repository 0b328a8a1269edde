/*
 * Interface exposing a type's arguments as an untyped List.
 */
package unnamed;

import java.util.List;

public interface ReflectedType {
    List getArguments();
}
