/*
 * A file entry whose takeFile hands out its file on the first call and null on every later call.
 */
package unnamed;

import java.io.File;

public final class OneShotFile extends FileEntry {
    public boolean consumed;

    public OneShotFile(File file) {
        super(file);
    }

    @Override // unnamed.FileEntry
    public final File takeFile() {
        if (this.consumed) {
            return null;
        }
        this.consumed = true;
        return this.file;
    }
}
