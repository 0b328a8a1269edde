/*
 * Represents the ASN.1 NULL value as a shared singleton, encoded as tag 5 with zero content bytes.
 */
package unnamed;

import java.io.IOException;

public final class AsnNull extends AsnPrimitive {
    public static final AsnNull INSTANCE = new AsnNull();
    public static final byte[] EMPTY_BYTES = new byte[0];

    @Override
    public final int hashCode() {
        // A constant hash is consistent with asn1Equals, which treats every AsnNull as equal.
        return -1;
    }

    @Override
    public final boolean asn1Equals(final AsnPrimitive other) {
        return other instanceof AsnNull;
    }

    @Override
    public final void encode(final ValueWriter out, final boolean withTag) throws IOException {
        out.writeEncoded(5, withTag, EMPTY_BYTES);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(final boolean withTag) {
        // The length is computed for zero content bytes, matching what encode writes.
        return ValueWriter.encodedLength(0, withTag);
    }

    @Override
    public final String toString() {
        return "NULL";
    }
}
