// Stands in for expo-file-system's UploadTask: its running call and canceled flag.
package expo.modules.filesystem;

import unnamed.HttpCall;

public final class FileSystemUploadTask {
    public HttpCall call;
    public boolean canceled;
}
