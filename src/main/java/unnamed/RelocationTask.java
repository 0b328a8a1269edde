/*
 * Function1 over a Continuation that runs one file operation. Kind 0 calls copyPath and every
 * other kind calls movePath, each given the stored file, destination and options plus the
 * continuation passed to invoke.
 */
package unnamed;

import expo.modules.filesystem.FileSystemFile;
import expo.modules.filesystem.FileSystemPath;
import expo.modules.filesystem.RelocationOptions;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

// The suspend body of File.copy (kind 0) and File.move (kind 1).
public final class RelocationTask implements Function1<Continuation<Object>, Object> {
    public final FileSystemFile file;
    public final FileSystemPath destination;
    public final RelocationOptions options;
    public final int kind;

    public RelocationTask(FileSystemFile file, FileSystemPath destination, RelocationOptions options,
            Continuation<Object> completion, int kind) {
        this.file = file;
        this.destination = destination;
        this.options = options;
        this.kind = kind;
    }

    @Override
    public Object invoke(Continuation<Object> continuation) {
        if (kind == 0) {
            return FileRelocationCoroutineKt.copyPath(file, destination, options, continuation);
        }
        return FileRelocationCoroutineKt.movePath(file, destination, options, continuation);
    }
}
