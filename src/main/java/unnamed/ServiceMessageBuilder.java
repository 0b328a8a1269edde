/*
 * Builder for ServiceMessage that merges other messages in and copies its state out when build is
 * called.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServiceMessageBuilder extends MessageBuilder {
    public ByteSeq unknownFields = ByteSeq.EMPTY;
    public List items;
    public int value;
    public int bitField0;

    public ServiceMessageBuilder(int unused) {
    }

    public ServiceMessageBuilder mergeFrom(ServiceMessage message) {
        // value is copied only when bit 0 of the message's field bits is set, and the builder's
        // own bit 0 is set to match.
        if ((message.bitField0_ & 1) == 1) {
            value = message.value_;
            bitField0 |= 1;
        }
        if (!message.items_.isEmpty()) {
            // Merging appends into a fresh list, so builder items [a] with message items [b] give
            // [a, b].
            List merged = new ArrayList(items);
            merged.addAll(message.items_);
            items = merged;
        }
        unknownFields = unknownFields.concat(message.unknownFields);
        return this;
    }

    @Override
    public ServiceMessage build() {
        ServiceMessage message = new ServiceMessage(this);
        message.value_ = value;
        message.bitField0_ = bitField0;
        // The message gets its own unmodifiable copy of the items, so later builder changes do not
        // reach it.
        message.items_ = Collections.unmodifiableList(new ArrayList(items));
        return message;
    }
}
