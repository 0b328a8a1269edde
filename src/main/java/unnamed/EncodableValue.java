/*
 * Base for encodable values: subclasses give size, writing and value comparison, while encode,
 * toPrimitive and equals are final and built on those.
 */
package unnamed;

import java.io.IOException;

// An ASN.1 value; isPrimitive() answers whether the encoding is constructed.
public abstract class EncodableValue implements Encodable {
    public abstract boolean isPrimitive();

    public abstract int encodedSize(boolean withTag);

    public abstract void writeTo(ObjectPool out, boolean withTag) throws IOException;

    public abstract boolean sameValueAs(EncodableValue other);

    public final void encode(ObjectPool out, boolean withTag) throws IOException {
        // Adds nothing beyond writeTo, so both produce identical output.
        writeTo(out, withTag);
    }

    @Override
    public final EncodableValue toPrimitive() {
        // Each value is already its own primitive form.
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is identity or sameValueAs, so subclasses define equality only through
        // sameValueAs.
        return other == this || other instanceof EncodableValue && sameValueAs((EncodableValue) other);
    }
}
