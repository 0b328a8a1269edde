/*
 * Maps ProtoMessage's abstract members onto getSerializedSize, isInitialized and
 * writeTo(OutputWriter), which subclasses implement; the bridge methods are final.
 */
package unnamed;

// The same message concept under its other member names.
public abstract class LiteMessageBase extends ProtoMessage {
    public abstract int getSerializedSize();

    public abstract boolean isInitialized();

    public abstract void writeTo(OutputWriter output);

    @Override
    public final int serializedSize() {
        return getSerializedSize();
    }

    @Override
    public final boolean checkInitialized() {
        return isInitialized();
    }

    @Override
    public final void writeTo(ProtoOutput output) {
        // The ProtoOutput passed in must be an OutputWriter, or this cast throws
        // ClassCastException.
        writeTo((OutputWriter) output);
    }
}
