/*
 * Wraps a React Native BlobModule so it can be passed wherever a BlobHandler is expected.
 */
package unnamed;

import com.facebook.react.modules.blob.BlobModule;

public final class BlobModuleProvider implements BlobHandler {
    public final BlobModule blobModule;

    public BlobModuleProvider(BlobModule blobModule) {
        this.blobModule = blobModule;
    }
}
