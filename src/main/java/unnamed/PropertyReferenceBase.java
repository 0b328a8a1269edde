/*
 * Kotlin PropertyReference1 subclass with no bound receiver, forwarding owner, name, signature and
 * flags.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1;

public abstract class PropertyReferenceBase extends PropertyReference1 {
    public PropertyReferenceBase(Class owner, String name, String signature, int flags) {
        super(NO_RECEIVER, owner, name, signature, flags);
    }
}
