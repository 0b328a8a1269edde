/*
 * Base for a file-backed entry whose subclasses hand the file over through takeFile.
 */
package unnamed;

import java.io.File;

public abstract class FileEntry {
    public final File file;

    public FileEntry(File file) {
        this.file = file;
    }

    public abstract File takeFile();
}
