// Stands in for expo-file-system's DownloadTask: running call, pause/cancel flags, partial file and offset.
package expo.modules.filesystem;

import unnamed.HttpCall;
import unnamed.PartialFile;

public final class FileSystemDownloadTask {
    public HttpCall call;
    public boolean paused;
    public boolean canceled;
    public PartialFile partialFile;
    public long downloadedBytes;
}
