/*
 * Anything that can give its value as an EncodableValue primitive.
 */
package unnamed;

public interface Encodable {
    EncodableValue toPrimitive();
}
