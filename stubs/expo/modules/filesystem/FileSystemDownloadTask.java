// Stands in for expo-file-system's DownloadTask: running call, pause/cancel flags, partial file and offset.
package expo.modules.filesystem;

import unnamed.HttpCall;
import unnamed.PartialFile;

public final class FileSystemDownloadTask {
    public HttpCall q;
    public boolean r;
    public boolean s;
    public PartialFile t;
    public long u;
}
