/*
 * Collects field values for a MessageOptions message. mergeFrom folds another message into the
 * builder, and build copies the collected values into a new message. The presence bits in
 * bitField0 decide which scalar fields a merge takes, while the repeated lists grow by appending.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

public final class MessageOptionsBuilder extends MessageBuilder {
    public ByteData unknownFields = ByteData.EMPTY;
    public final TreeMap extensions = new TreeMap();
    /**
     * Presence bits: 1 means id, 2 name, 4 reified and 8 variance.
     */
    public int bitField0;
    public int id;
    public int name;
    public boolean reified;
    public Mode variance = Mode.INV;
    public final List upperBound = new ArrayList();
    public final List upperBoundId = new ArrayList();

    public static MessageOptionsBuilder create() {
        return new MessageOptionsBuilder();
    }

    public MessageOptionsBuilder mergeFrom(MessageOptions message) {
        int bits = message.bitField0_;
        // Bits are ORed, so a field set by an earlier merge stays marked when this message leaves
        // it unset. For example, bits 0b0101 copy only id and reified.
        bitField0 |= bits;
        if ((bits & 1) != 0) {
            id = message.id_;
        }
        if ((bits & 2) != 0) {
            name = message.name_;
        }
        if ((bits & 4) != 0) {
            reified = message.reified_;
        }
        if ((bits & 8) != 0) {
            variance = message.variance_;
        }
        // Repeated values are appended, never replaced, so merging the same message twice doubles
        // both lists.
        upperBound.addAll(message.upperBound_);
        upperBoundId.addAll(message.upperBoundId_);
        extensions.putAll(message.extensions);
        unknownFields = unknownFields.concat(message.unknownFields);
        return this;
    }

    @Override
    public MessageOptions build() {
        MessageOptions message = new MessageOptions(this);
        message.bitField0_ = bitField0;
        message.id_ = id;
        message.name_ = name;
        message.reified_ = reified;
        message.variance_ = variance;
        // Copies each list, so later changes to the builder do not reach the built message, and
        // the message cannot change its lists either.
        message.upperBound_ = Collections.unmodifiableList(new ArrayList(upperBound));
        message.upperBoundId_ = Collections.unmodifiableList(new ArrayList(upperBoundId));
        return message;
    }
}
