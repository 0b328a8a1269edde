/*
 * Identifies a cached image by its URI string. Two keys are equal and hash alike exactly when
 * their strings match, so either key finds the same entry.
 */
package unnamed;

public final class UriCacheKey implements ImageCacheKey {
    public final String uri;

    public UriCacheKey(String uri) {
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UriCacheKey && uri.equals(((UriCacheKey) other).uri);
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }
}
