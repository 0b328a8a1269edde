package unnamed;

import java.io.IOException;

public abstract class AsnPrimitive {
    public abstract boolean asn1Equals(AsnPrimitive other);

    public abstract void encode(ValueWriter out, boolean withTag) throws IOException;

    public abstract boolean isConstructed();

    public abstract int encodedLength(boolean withTag);

    @Override
    public boolean equals(Object other) {
        return other instanceof AsnPrimitive && asn1Equals((AsnPrimitive) other);
    }
}
