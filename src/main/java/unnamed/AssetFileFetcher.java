/*
 * Opens one asset path from an AssetManager each time loadData is called, so repeated calls open
 * it again. The result type depends on kind, and an IOException from the asset manager propagates
 * to the caller.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;

// kind 1 opens the asset as an InputStream, others as a ParcelFileDescriptor.
public final class AssetFileFetcher implements ResourceFetcher {
    public final AssetManager assetManager;
    public final String path;
    public final int kind;

    public AssetFileFetcher(AssetManager assetManager, String path, int kind) {
        this.assetManager = assetManager;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object loadData() throws IOException {
        return kind == 1 ? assetManager.open(path) : assetManager.openFd(path).getParcelFileDescriptor();
    }
}
