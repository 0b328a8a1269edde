package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Walks a message's extensions in ascending field number, keeping the next unwritten entry in next
 * so calls can interleave them with regular fields.
 */
public final class ExtensionWriter {
    public final Iterator entries;
    public Map.Entry next;

    public ExtensionWriter(ExtendableProtoMessage message) {
        this.entries = message.extensions.entrySet().iterator();
        this.next = entries.hasNext() ? (Map.Entry) entries.next() : null;
    }

    // Writes the extensions whose field numbers are below end, in order.
    public void writeUntil(int end, ProtoOutput output) {
        // With extensions 5 and 12, writeUntil(10) writes 5 and stops at 12; writeUntil(20) then
        // writes 12.
        while (next != null && (Integer) next.getKey() < end) {
            output.writeRawBytes((ByteData) next.getValue());
            next = entries.hasNext() ? (Map.Entry) entries.next() : null;
        }
    }
}
