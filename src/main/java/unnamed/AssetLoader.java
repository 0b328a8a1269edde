/*
 * Claims a URI only when it has the file scheme and its first path segment is android_asset, then
 * asks the factory for a fetcher on the rest of the path.
 */
package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;

// Loads file:///android_asset/<path> URIs through the factory's fetchers.
public final class AssetLoader implements ResourceLoader {
    public final AssetManager assetManager;
    public final int kind;
    public final AssetSourceFactory factory;

    public AssetLoader(AssetManager assetManager, int kind, AssetSourceFactory factory) {
        this.assetManager = assetManager;
        this.kind = kind;
        this.factory = factory;
    }

    @Override
    public boolean handles(Uri uri) {
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public ResourceFetcher buildFetcher(Uri uri) {
        return factory.createAssetFetcher(assetManager, uri.toString().substring("file:///android_asset/".length()));
    }
}
