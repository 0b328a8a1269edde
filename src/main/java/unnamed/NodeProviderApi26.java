/*
 * A NodeProviderLegacy that passes its pool through and changes nothing.
 */
package unnamed;

public final class NodeProviderApi26 extends NodeProviderLegacy {
    public NodeProviderApi26(ObjectPool compat) {
        super(compat);
    }
}
