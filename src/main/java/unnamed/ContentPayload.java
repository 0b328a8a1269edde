/*
 * Immutable holder for one ContentInfoWrapper, fixed at construction.
 */
package unnamed;

public final class ContentPayload {
    public final ContentInfoWrapper impl;

    public ContentPayload(ContentInfoWrapper impl) {
        this.impl = impl;
    }
}
