// Stands in for expo-file-system's file watcher: the watched file, its observer and a change listener.
package expo.modules.filesystem;

import android.os.FileObserver;

import java.io.File;

import kotlin.jvm.functions.Function2;

public final class FileSystemWatcher {
    public final File file;
    public FileObserver observer;
    public Function2<Integer, String, ?> onChange;

    public FileSystemWatcher(File file) {
        this.file = file;
    }

    public void report(int event, String path) {
        if (onChange != null) {
            onChange.invoke(event, path);
        }
    }

    public void stop() {
        if (observer != null) {
            observer.stopWatching();
            observer = null;
        }
    }
}
