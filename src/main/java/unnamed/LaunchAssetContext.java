/*
 * Value object pairing a base file with a temporary flag, with equality, hash and string form
 * built from both fields.
 */
package unnamed;

import java.io.File;

public final class LaunchAssetContext {
    public final File baseFile;
    public final boolean isTemporary;

    public LaunchAssetContext(File baseFile, boolean isTemporary) {
        this.baseFile = baseFile;
        this.isTemporary = isTemporary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LaunchAssetContext) {
                LaunchAssetContext launchAssetContext = (LaunchAssetContext) obj;
                if (this.baseFile.equals(launchAssetContext.baseFile) && this.isTemporary == launchAssetContext.isTemporary) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two contexts on the same
        // file still hash differently.
        return Boolean.hashCode(this.isTemporary) + (this.baseFile.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "LaunchAssetContext(baseFile=" + this.baseFile + ", isTemporary=" + this.isTemporary + ")";
    }
}
