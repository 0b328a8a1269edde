/*
 * Holds a single integer quality value, fixed at construction.
 */
package unnamed;

public final class ImageOptions {
    public final int quality;

    public ImageOptions(int quality) {
        this.quality = quality;
    }
}
