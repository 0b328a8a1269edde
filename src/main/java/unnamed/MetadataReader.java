/*
 * Walks the font's table directory to find the meta table, then walks that table's data maps to
 * find the wanted tag, and returns a slice that starts at that map's data. All reads go through a
 * duplicate, so the caller's buffer position is untouched. IOException is thrown when either
 * lookup fails.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

// Finds EmojiCompat's metadata in an OpenType font: the 'Emji' data map of the 'meta' table.
public final class MetadataReader {
    public static ByteBuffer read(ByteBuffer font) throws IOException {
        ByteBuffer buffer = font.duplicate();
        // numTables sits at offset 4, and the 16-byte directory records start at 12; each record
        // holds a tag, checksum, offset and length.
        buffer.position(4);
        int tableCount = buffer.getShort() & 0xFFFF;
        buffer.position(12);
        long metaOffset = -1;
        for (int i = 0; i < tableCount; i++) {
            int tag = buffer.getInt();
            buffer.getInt();
            long offset = buffer.getInt() & 0xFFFFFFFFL;
            buffer.getInt();
            // The loop does not break, so if several records carry this tag, the last one wins.
            if (tag == 0x6D657461) {
                metaOffset = offset;
            }
        }
        if (metaOffset != -1) {
            // Skips the meta header's version, flags and reserved fields (12 bytes) to reach
            // dataMapsCount; each map record that follows is 12 bytes: tag, offset and length.
            buffer.position((int) metaOffset + 12);
            long mapCount = buffer.getInt() & 0xFFFFFFFFL;
            for (long i = 0; i < mapCount; i++) {
                int tag = buffer.getInt();
                long offset = buffer.getInt() & 0xFFFFFFFFL;
                buffer.getInt();
                if (tag == 0x456D6A69) {
                    // Map offsets count from the start of the meta table, so the data begins at
                    // metaOffset + offset. The slice's limit is the end of the font buffer.
                    buffer.position((int) (metaOffset + offset));
                    return buffer.slice();
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }
}
