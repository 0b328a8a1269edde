/*
 * Creates the fetcher for one asset path within an AssetManager.
 */
package unnamed;

import android.content.res.AssetManager;

public interface AssetSourceFactory {
    ResourceFetcher createAssetFetcher(AssetManager assetManager, String path);
}
