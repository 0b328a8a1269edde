/*
 * FileWatchObserver subtype that passes its FileSystemWatcher and path straight to the superclass.
 */
package unnamed;

import expo.modules.filesystem.FileSystemWatcher;

public final class PathWatchObserver extends FileWatchObserver {
    public PathWatchObserver(FileSystemWatcher watcher, String path) {
        super(watcher, path);
    }
}
