package unnamed;

import android.os.FileObserver;

import expo.modules.filesystem.FileSystemWatcher;

public final class PathWatchObserver extends FileObserver {
    public final FileSystemWatcher watcher;

    public PathWatchObserver(FileSystemWatcher watcher, String path) {
        super(path);
        this.watcher = watcher;
    }

    @Override
    public void onEvent(int event, String path) {
        watcher.report(event, path);
    }
}
