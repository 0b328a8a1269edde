// Stands in for expo-file-system's FileInfo record.
package expo.modules.filesystem;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileInfo {
    public final Boolean exists;
    public final String uri;
    public String md5;
    public final Long size;
    public final Long modificationTime;
    public final Long creationTime;

    // Kotlin's default-argument form: the omitted arguments default to null anyway.
    public FileInfo(Boolean exists, String uri, String md5, Long size, Long modificationTime, Long creationTime,
            int defaultsMask, DefaultConstructorMarker marker) {
        this.exists = exists;
        this.uri = uri;
        this.md5 = md5;
        this.size = size;
        this.modificationTime = modificationTime;
        this.creationTime = creationTime;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }
}
