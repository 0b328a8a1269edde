package unnamed;

import java.io.IOException;

// The field is one concept under three names: FieldKey writes hand on to the FieldName ones.
public interface EncoderContext extends FieldWriter {
    FieldWriter writeObject(FieldName name, Object value) throws IOException;

    FieldWriter writeInt(FieldName name, int value) throws IOException;

    FieldWriter writeLong(FieldName name, long value) throws IOException;

    @Override
    default FieldWriter writeObject(FieldKey key, Object value) throws IOException {
        // The cast picks the FieldName overload; without it the call resolves back to this method
        // and recurses forever. FieldKey extends FieldName, so the cast always succeeds.
        return writeObject((FieldName) key, value);
    }

    @Override
    default FieldWriter writeInt(FieldKey key, int value) throws IOException {
        return writeInt((FieldName) key, value);
    }

    @Override
    default FieldWriter writeLong(FieldKey key, long value) throws IOException {
        return writeLong((FieldName) key, value);
    }
}
