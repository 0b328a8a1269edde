package unnamed;

import java.io.File;

// The part of a download written so far.
public final class PartialFile extends File {
    /**
     * Adds no behaviour of its own; every File method works on the given path.
     */
    public PartialFile(String path) {
        super(path);
    }
}
