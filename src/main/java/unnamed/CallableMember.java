/*
 * Interface that exposes a callable's overridden members and its builtins flag.
 */
package unnamed;

import java.util.Collection;

public interface CallableMember {
    Collection getOverriddenDescriptors();

    boolean isFromBuiltins();
}
