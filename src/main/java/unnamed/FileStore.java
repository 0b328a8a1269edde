/*
 * Appends log lines to expo-updates.log in the given directory and reads them back; both methods
 * lock the instance, so one store's appends and reads never interleave.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

// One log entry a line in the store's file.
public final class FileStore {
    public static final StoreDispatcher dispatcher = new StoreDispatcher();
    public final File file;

    public FileStore(File dir) {
        this.file = new File(dir, "expo-updates.log");
    }

    public synchronized void append(String line) {
        // Opens in append mode and closes after each line, so the line is flushed before append
        // returns.
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(line + "\n");
        } catch (IOException e) {
            // Write failures surface unchecked, so callers of append need no throws clause.
            throw new UncheckedIOException(e);
        }
    }

    public synchronized List<String> readLines() throws IOException {
        // A missing file reads as an empty list rather than an exception.
        return file.exists() ? Files.readAllLines(file.toPath()) : Collections.emptyList();
    }
}
