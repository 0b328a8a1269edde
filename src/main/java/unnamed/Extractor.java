/*
 * Declares what callers invoke on an extractor: init with an output, sniff and read over an
 * ExtractorInput, seek, and release. getCues defaults to one shared empty list.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

public interface Extractor {
    /**
     * Returns a shared empty instance by default.
     */
    default List getCues() {
        return ImmutableItemList.INSTANCE;
    }

    void init(ExtractorOutput extractorOutput);

    void release();

    int read(ExtractorInput extractorInput, PositionHolder positionHolder) throws EOFException, DataParseException;

    boolean sniff(ExtractorInput input) throws EOFException;

    void seek(long position, long time);
}
