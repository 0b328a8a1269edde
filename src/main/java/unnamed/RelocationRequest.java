/*
 * Pairs a target UnifiedFile with overwrite and directory flags; destinationFor places the source
 * inside the target when directory is set, so b.txt with target /dest gives /dest/b.txt, and
 * otherwise uses the target itself.
 */
package unnamed;

import java.io.File;

import expo.modules.filesystem.UnifiedFile;

public final class RelocationRequest {
    public final UnifiedFile target;
    public final boolean overwrite;
    public final boolean directory;

    public RelocationRequest(UnifiedFile target, boolean overwrite, boolean directory) {
        this.target = target;
        this.overwrite = overwrite;
        this.directory = directory;
    }

    public File destinationFor(File source) {
        return directory ? new File(target.node(), source.getName()) : target.node();
    }
}
