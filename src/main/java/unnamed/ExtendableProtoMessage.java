/*
 * Keeps registered extension fields as raw encoded bytes keyed by field number, in a TreeMap so
 * numbers iterate in ascending order. parseUnknownField captures those fields during parsing,
 * freezeExtensions then makes the map read-only, and extensionsSize reports their total byte
 * length.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

// Registered extensions are kept as their raw fields (tag and value), by field number.
public abstract class ExtendableProtoMessage extends ProtoMessage {
    public Map extensions = new TreeMap();

    protected ExtendableProtoMessage() {
    }

    protected ExtendableProtoMessage(MessageOptionsBuilder builder) {
        // Copies the builder's map, so later builder changes do not reach this message.
        this.extensions = new TreeMap(builder.extensions);
    }

    public abstract MessageBuilder newBuilderOfType();

    public abstract ProtoMessage defaultInstance();

    public abstract MessageBuilder copyToBuilder();

    protected final boolean parseUnknownField(ProtoInput input, ProtoOutput unknownFields, ExtensionLookup registry, int tag) throws IOException {
        // The low three bits of a tag are the wire type: tag 82 gives field 10 with wire type 2.
        int number = tag >>> 3;
        if (registry == null || !registry.contains(defaultInstance(), number)) {
            return input.skipField(tag, unknownFields);
        }
        ByteDataOutput raw = new ByteDataOutput();
        // The captured bytes include the tag as well as the value, so extensionsSize covers whole
        // fields.
        boolean more = input.skipField(tag, ProtoOutput.newInstance(raw, 1));
        ByteData old = (ByteData) extensions.get(number);
        // Repeated occurrences of one number are concatenated in arrival order.
        extensions.put(number, old == null ? raw.toByteData() : old.concat(raw.toByteData()));
        return more;
    }

    protected final void freezeExtensions() {
        // Must follow parsing: a later put on the wrapped map throws
        // UnsupportedOperationException.
        extensions = Collections.unmodifiableMap(extensions);
    }

    protected final int extensionsSize() {
        int size = 0;
        for (Object raw : extensions.values()) {
            size += ((ByteData) raw).size();
        }
        return size;
    }

    protected final boolean extensionsInitialized() {
        return true;
    }
}
