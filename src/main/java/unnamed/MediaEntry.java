/*
 * Media info subclass that adds nothing beyond its id-only constructor.
 */
package unnamed;

public final class MediaEntry extends MediaItemInfo {
    public MediaEntry(String mediaId) {
        super(mediaId);
    }
}
