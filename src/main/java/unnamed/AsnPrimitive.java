/*
 * Adapts the Primitive contract to abstract ASN.1 methods: each final override forwards to its
 * counterpart, so encodedSize calls encodedLength, writeTo calls encode, and sameValueAs calls
 * asn1Equals.
 */
package unnamed;

import java.io.IOException;

// The ASN.1 value under its other member names.
public abstract class AsnPrimitive extends Primitive {
    public abstract boolean asn1Equals(AsnPrimitive other);

    public abstract void encode(ValueWriter out, boolean withTag) throws IOException;

    public abstract boolean isConstructed();

    public abstract int encodedLength(boolean withTag);

    @Override
    public final boolean isPrimitive() {
        return isConstructed();
    }

    @Override
    public final int encodedSize(boolean withTag) {
        return encodedLength(withTag);
    }

    @Override
    public final void writeTo(ObjectPool out, boolean withTag) throws IOException {
        // An out that is not already a ValueWriter is wrapped in a new ValueWriter over out.value.
        encode(out instanceof ValueWriter ? (ValueWriter) out : new ValueWriter(out.value), withTag);
    }

    @Override
    public final boolean sameValueAs(EncodableValue other) {
        // A value of any other type compares unequal without calling asn1Equals.
        return other instanceof AsnPrimitive && asn1Equals((AsnPrimitive) other);
    }
}
