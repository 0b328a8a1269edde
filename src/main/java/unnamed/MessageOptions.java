/*
 * A protobuf-encoded message holding an id, a name, a reified flag, a variance enum, repeated
 * nested upperBound messages and a repeated int list upperBoundId, plus extensions and unknown
 * fields. The stream constructor reads tags until tag 0 and records each scalar it sees in
 * bitField0_. serializedSize computes and caches the wire size and the packed list length. writeTo
 * depends on that length, so it calls serializedSize first. checkInitialized requires id, name and
 * every upperBound item to be initialized, and it caches the answer.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageOptions extends ExtendableProtoMessage {
    public static final SwitchingParser PARSER = new SwitchingParser(25);
    public static final MessageOptions DEFAULT_INSTANCE;
    /**
     * -1 means not yet computed, 0 means not initialized and 1 means initialized.
     */
    public byte memoizedIsInitialized;
    public int memoizedSize;
    /**
     * Payload byte length of the packed upperBoundId list. serializedSize sets it, and writeTo
     * writes it as the length prefix.
     */
    public int packedSizeCache;
    public final ByteData unknownFields;
    public int id_;
    public int name_;
    public boolean reified_;
    /**
     * Presence bits: 1 is id, 2 is name, 4 is reified and 8 is variance. Lists have no bit; an
     * empty list counts as absent.
     */
    public int bitField0_;
    public List upperBound_;
    public Mode variance_;
    public List upperBoundId_;

    public MessageOptions(ProtoInput input,ExtensionLookup extensionRegistry) throws ProtoParseException {
        this.packedSizeCache = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        id_ = 0;
        name_ = 0;
        reified_ = false;
        variance_ = Mode.INV;
        upperBound_ = Collections.emptyList();
        upperBoundId_ = Collections.emptyList();

        // Bits 16 and 32 record whether upperBound_ and upperBoundId_ already got their own ArrayList,
        // so the shared empty list is never added to.
        int mutable_bitField0_ = 0;
        ByteDataOutput unknownFields = new ByteDataOutput();
        ProtoOutput unknownFieldOutput = ProtoOutput.newInstance(unknownFields, 1);
        boolean done = false;

        try {
            while(!done) {
                // Each tag is the field number shifted left by 3, OR-ed with the wire type. For
                // example, 8, 16, 24 and 32 are varints for fields 1 to 4, 42 is field 5
                // length-delimited, 48 is one unpacked field-6 value and 50 is packed field 6. Tag
                // 0 means the input is finished.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        bitField0_ |= 1;
                        id_ = input.readInt32();
                        break;
                    case 16:
                        bitField0_ |= 2;
                        name_ = input.readInt32();
                        break;
                    case 24:
                        bitField0_ |= 4;
                        // Any nonzero varint counts as true, so a 64-bit value such as 2^32 still
                        // sets reified_.
                        reified_ = input.readInt64() != 0L;
                        break;
                    case 32:
                        int rawValue = input.readInt32();
                        Mode value;
                        // Wire values 0, 1 and 2 map to IN, OUT and INV.
                        if (rawValue == 0) {
                            value = Mode.IN;
                        } else if (rawValue == 1) {
                            value = Mode.OUT;
                        } else if (rawValue == 2) {
                            value = Mode.INV;
                        } else {
                            value = null;
                        }
                        // An unrecognised value, such as 5, is written back with its tag into the
                        // unknown fields rather than dropped. Bit 8 then stays clear and variance_
                        // keeps INV.
                        if (value == null) {
                            unknownFieldOutput.writeRawVarint32(tag);
                            unknownFieldOutput.writeRawVarint32(rawValue);
                        } else {
                            bitField0_ |= 8;
                            variance_ = value;
                        }
                        break;
                    case 42:
                        if ((mutable_bitField0_ & 16) != 16) {
                            upperBound_ = new ArrayList();
                            mutable_bitField0_ |= 16;
                        }

                        // Each nested message is parsed with the same extension registry as this
                        // one.
                        upperBound_.add(input.readMessage(ItemMessage.PARSER, extensionRegistry));
                        break;
                    case 48:
                        if ((mutable_bitField0_ & 32) != 32) {
                            upperBoundId_ = new ArrayList();
                            mutable_bitField0_ |= 32;
                        }

                        upperBoundId_.add(input.readInt32());
                        break;
                    case 50:
                        int length = input.readInt32();
                        int limit = input.pushLimit(length);
                        // For packed input, the length is read first and the limit is narrowed so
                        // the loop reads only that many bytes. A new list is created only when
                        // bytes remain, so an empty packed run leaves the shared empty list
                        // untouched.
                        if ((mutable_bitField0_ & 32) != 32 && input.bytesUntilLimit() > 0) {
                            upperBoundId_ = new ArrayList();
                            mutable_bitField0_ |= 32;
                        }

                        while(input.bytesUntilLimit() > 0) {
                            upperBoundId_.add(input.readInt32());
                        }

                        // Restores the outer limit so parsing can continue after the packed run.
                        input.popLimit(limit);
                        break;
                    default:
                        // Every other tag goes to parseUnknownField, and a false result ends the
                        // loop the same way tag 0 does.
                        if (!parseUnknownField(input, unknownFieldOutput, extensionRegistry, tag)) {
                            done = true;
                        }
                }
            }
        } catch (ProtoParseException e) {
            // The partly filled message travels with the exception, so the fields read before the
            // failure remain reachable.
            e.unfinishedMessage = this;
            throw e;
        } catch (IOException e) {
            // Any other I/O error is rewrapped as a ProtoParseException with the same message.
            ProtoParseException exception = new ProtoParseException(e.getMessage());
            exception.unfinishedMessage = this;
            throw exception;
        } finally {
            // The finally block runs on success and on failure, so even a partial message gets
            // read-only lists and its captured unknown fields.
            if ((mutable_bitField0_ & 16) == 16) {
                upperBound_ = Collections.unmodifiableList(upperBound_);
            }

            if ((mutable_bitField0_ & 32) == 32) {
                upperBoundId_ = Collections.unmodifiableList(upperBoundId_);
            }

            try {
                // Flushing moves buffered unknown-field bytes into the buffer before it is
                // converted. A failed flush is ignored, but the conversion still runs in the inner
                // finally.
                unknownFieldOutput.flush();
            } catch (IOException ignored) {
            }
            finally {
                this.unknownFields = unknownFields.toByteData();
            }

            freezeExtensions();
        }
    }

    @Override
    public final int serializedSize() {
        int memoized = memoizedSize;
        if (memoized != -1) {
            return memoized;
        } else {
            int size = 0;
            if ((bitField0_ & 1) == 1) {
                size = ProtoOutput.computeInt32Size(1, id_);
            }

            if ((bitField0_ & 2) == 2) {
                size += ProtoOutput.computeInt32Size(2, name_);
            }

            if ((bitField0_ & 4) == 4) {
                // A bool always encodes as one varint byte, 0 or 1, matching the single
                // writeRawByte in writeTo.
                size += ProtoOutput.computeTagSize(3) + 1;
            }

            if ((bitField0_ & 8) == 8) {
                size += ProtoOutput.computeEnumSize(4, variance_.number);
            }

            for(int i = 0; i < upperBound_.size(); ++i) {
                size += ProtoOutput.computeMessageSize(5, (ProtoMessage) upperBound_.get(i));
            }

            // The packed list costs its payload, plus one tag byte for 50, plus the varint of the
            // payload length, and only when the list is non-empty. For example, values [1, 300]
            // give a payload of 1 + 2 = 3 bytes, plus 1 tag byte and 1 length byte, for 5 bytes in
            // all.
            int dataSize = 0;

            int i;
            for(i = 0; i < upperBoundId_.size(); ++i) {
                dataSize += ProtoOutput.computeInt32SizeNoTag((Integer)upperBoundId_.get(i));
            }

            size += dataSize;
            if (!upperBoundId_.isEmpty()) {
                ++size;
                size += ProtoOutput.computeInt32SizeNoTag(dataSize);
            }

            packedSizeCache = dataSize;
            size += extensionsSize();
            size += unknownFields.size();
            // The size is computed once and never recomputed, so fields must not change after the
            // first call.
            memoizedSize = size;
            return size;
        }
    }

    @Override
    public final MessageBuilder newBuilderOfType() {
        return MessageOptionsBuilder.create();
    }

    @Override
    public final boolean checkInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) {
            return true;
        } else if (isInitialized == 0) {
            return false;
        } else if ((bitField0_ & 1) != 1) {
            memoizedIsInitialized = 0;
            return false;
        } else if ((bitField0_ & 2) != 2) {
            memoizedIsInitialized = 0;
            return false;
        } else {
            for(int i = 0; i < upperBound_.size(); ++i) {
                if (!((ItemMessage)upperBound_.get(i)).checkInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
            }

            if (!extensionsInitialized()) {
                memoizedIsInitialized = 0;
                return false;
            } else {
                memoizedIsInitialized = 1;
                return true;
            }
        }
    }

    @Override
    public final ProtoMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final MessageBuilder copyToBuilder() {
        MessageOptionsBuilder builder = MessageOptionsBuilder.create();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(ProtoOutput output) {
        // This call runs for its side effect of filling packedSizeCache, which is used below as
        // the packed length.
        serializedSize();
        // The extension writer is created before the regular fields, and its output comes after
        // them.
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        if ((bitField0_ & 1) == 1) {
            output.writeInt32(1, id_);
        }

        if ((bitField0_ & 2) == 2) {
            output.writeInt32(2, name_);
        }

        if ((bitField0_ & 4) == 4) {
            output.writeTag(3, 0);
            output.writeRawByte(reified_ ? 1 : 0);
        }

        if ((bitField0_ & 8) == 8) {
            output.writeEnum(4, variance_.number);
        }

        for(int i = 0; i < upperBound_.size(); ++i) {
            output.writeMessage(5, (ProtoMessage)upperBound_.get(i));
        }

        if (upperBoundId_.size() > 0) {
            // 50 is the packed field-6 tag; it is followed by the payload length and then the
            // values with no per-item tags.
            output.writeRawVarint32(50);
            output.writeRawVarint32(packedSizeCache);
        }

        for(int i = 0; i < upperBoundId_.size(); ++i) {
            output.writeInt32NoTag((Integer)upperBoundId_.get(i));
        }

        extensionWriter.writeUntil(1000, output);
        // Unknown fields are appended last, byte for byte as they were captured.
        output.writeRawBytes(unknownFields);
    }

    /**
     * Used for DEFAULT_INSTANCE. The list fields stay null here until the static block sets them.
     */
    public MessageOptions() {
        this.packedSizeCache = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        this.unknownFields = ByteData.EMPTY;
    }

    public MessageOptions(MessageOptionsBuilder builder) {
        super(builder);
        this.packedSizeCache = -1;
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        // This constructor takes the unknown fields from the builder and leaves all three caches
        // uncomputed.
        this.unknownFields = builder.unknownFields;
    }

    static {
        // No presence bits are set and both lists are empty, so the default instance's regular
        // fields contribute no bytes when it is serialized.
        DEFAULT_INSTANCE = new MessageOptions();
        DEFAULT_INSTANCE.id_ = 0;
        DEFAULT_INSTANCE.name_ = 0;
        DEFAULT_INSTANCE.reified_ = false;
        DEFAULT_INSTANCE.variance_ = Mode.INV;
        DEFAULT_INSTANCE.upperBound_ = Collections.emptyList();
        DEFAULT_INSTANCE.upperBoundId_ = Collections.emptyList();
    }
}
