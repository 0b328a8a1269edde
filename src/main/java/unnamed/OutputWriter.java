/*
 * A ProtoOutput over an OutputStream. wrap builds one for a stream, and the two static helpers
 * forward field-size computations to ProtoOutput's computeInt32Size and computeMessageSize.
 */
package unnamed;

import java.io.OutputStream;

public class OutputWriter extends ProtoOutput {
    public OutputWriter(OutputStream stream) {
        super(stream);
    }

    public static OutputWriter wrap(OutputStream stream, int bufferSize) {
        return new OutputWriter(stream);
    }

    public static int int32Size(int fieldNumber, int value) {
        return computeInt32Size(fieldNumber, value);
    }

    public static int messageSize(int fieldNumber, LiteMessageBase message) {
        return computeMessageSize(fieldNumber, message);
    }
}
