/*
 * Turns raw bytes into an object and reports which class it produces.
 */
package unnamed;

public interface StreamConverter {
    Object convert(byte[] bytes);

    Class getDataClass();
}
