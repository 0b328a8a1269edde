/*
 * Same as toByteData, but the result is typed as ByteSeq.
 */
package unnamed;

public final class ByteOutput extends ByteDataOutput {
    public ByteSeq toByteSeq() {
        return new ByteSeq(toByteArray());
    }
}
