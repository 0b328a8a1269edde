/*
 * Fallback encoder that rejects every non-null value with an EncodingException naming the value's
 * class.
 */
package unnamed;

public final class DefaultObjectEncoder implements ObjectEncoder {
    @Override
    public void encode(Object value, Object context) {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
