/*
 * Holds a required primary method and an optional secondary method; the signature is described
 * from the primary method alone.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Objects;

public final class ReflectiveMethodPair extends ReflectedSignature {
    public final Method primary, secondary;

    public ReflectiveMethodPair(Method primary, Method secondary) {
        super(11);
        // A null primary throws here; the secondary may be null.
        this.primary = Objects.requireNonNull(primary);
        this.secondary = secondary;
    }

    @Override
    public final String getSignature() {
        return ReflectionSignatures.describe(primary);
    }
}
