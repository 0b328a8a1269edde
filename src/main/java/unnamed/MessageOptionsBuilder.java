package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

public final class MessageOptionsBuilder extends MessageBuilder {
    public ByteData unknownFields = ByteData.EMPTY;
    public final TreeMap extensions = new TreeMap();
    public int bitField0;
    public int id;
    public int name;
    public boolean enabled;
    public Mode mode = Mode.INV;
    public final List items = new ArrayList();
    public final List packedValues = new ArrayList();

    public static MessageOptionsBuilder create() {
        return new MessageOptionsBuilder();
    }

    public MessageOptionsBuilder mergeFrom(MessageOptions message) {
        int bits = message.bitField0_;
        bitField0 |= bits;
        if ((bits & 1) != 0) {
            id = message.id_;
        }
        if ((bits & 2) != 0) {
            name = message.name_;
        }
        if ((bits & 4) != 0) {
            enabled = message.enabled_;
        }
        if ((bits & 8) != 0) {
            mode = message.mode_;
        }
        items.addAll(message.items_);
        packedValues.addAll(message.packedValues_);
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
        message.enabled_ = enabled;
        message.mode_ = mode;
        message.items_ = Collections.unmodifiableList(new ArrayList(items));
        message.packedValues_ = Collections.unmodifiableList(new ArrayList(packedValues));
        return message;
    }
}
