/*
 * Reads every line from the store, keeps the lines the filter accepts in order, and hands the kept
 * list to the callback when run.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

// Hands the store's entries that pass the filter to the callback.
public final class CacheQuery implements Runnable {
    public final FileStore store;
    public final Function1<String, Boolean> filter;
    public final Function1 callback;
    public final int kind;

    public CacheQuery(FileStore store, Function1<String, Boolean> filter, Function1 callback, int kind) {
        this.store = store;
        this.filter = filter;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        List<String> entries = new ArrayList<>();
        try {
            for (String line : store.readLines()) {
                if (filter.invoke(line)) {
                    entries.add(line);
                }
            }
        } catch (IOException e) {
            Logger.error("Cannot read the log store: " + e);
        }
        // This line is also reached after an IOException from readLines, so the callback then gets
        // an empty list.
        callback.invoke(entries);
    }
}
