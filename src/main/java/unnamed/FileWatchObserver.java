/*
 * Android file observer that forwards every event to a FileSystemWatcher.
 */
package unnamed;

import android.os.FileObserver;

import java.io.File;

import expo.modules.filesystem.FileSystemWatcher;

public class FileWatchObserver extends FileObserver {
    public final FileSystemWatcher watcher;

    public FileWatchObserver(File file, FileSystemWatcher watcher) {
        super(file);
        this.watcher = watcher;
    }

    public FileWatchObserver(FileSystemWatcher watcher, String path) {
        super(path);
        this.watcher = watcher;
    }

    @Override
    public void onEvent(int event, String path) {
        // Passes the event mask and path as received; Android gives the path relative to the
        // watched directory, and it can be null.
        watcher.report(event, path);
    }
}
