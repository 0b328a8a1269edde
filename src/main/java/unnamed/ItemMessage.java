/*
 * Parses, sizes and serializes a protobuf-lite message with one int32. The parsing constructor
 * loops until tag 0. It stores field 1 in value_ and sets bit 1 of bitField0_, and it copies the
 * bytes of every other field into unknownFields so writeTo can emit them unchanged.
 * getSerializedSize and writeTo test the same presence bit, so the written length matches the
 * computed size.
 */
package unnamed;

import java.io.IOException;

// A message with one required int32 (field 1); other fields are kept raw.
public class ItemMessage extends LiteMessageBase {
    public static final SwitchingParser PARSER = new SwitchingParser(26);
    public int value_;
    public int bitField0_;
    public ByteSeq unknownFields = ByteSeq.EMPTY;

    public ItemMessage(int value) {
        this.value_ = value;
        this.bitField0_ = 1;
    }

    public ItemMessage(ProtoInput input, ExtensionLookup extensions) throws IOException {
        ByteOutput unknown = new ByteOutput();
        OutputWriter output = OutputWriter.wrap(unknown, 1);
        for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
            // Tag 8 is field 1 with the varint wire type: (1 << 3) | 0.
            if (tag == 8) {
                bitField0_ |= 1;
                value_ = input.readInt32();
            } else if (!input.skipField(tag, output)) {
                break;
            }
        }
        unknownFields = unknown.toByteSeq();
    }

    @Override
    public int getSerializedSize() {
        return ((bitField0_ & 1) == 1 ? OutputWriter.int32Size(1, value_) : 0) + unknownFields.size();
    }

    @Override
    public boolean isInitialized() {
        return (bitField0_ & 1) == 1;
    }

    @Override
    public void writeTo(OutputWriter output) {
        if ((bitField0_ & 1) == 1) {
            output.writeInt32(1, value_);
        }
        output.writeRawBytes(unknownFields);
    }
}
