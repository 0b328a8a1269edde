package unnamed;

import kotlin.jvm.functions.Function1;

// kind 1: a byte as two lowercase hex digits.
public final class ByteTransforms implements Function1 {
    public final int kind;

    public ByteTransforms(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        // %02x on a Byte prints the unsigned value, so -1 gives ff.
        return String.format("%02x", (Byte) value);
    }
}
