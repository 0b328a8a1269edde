/*
 * Interface for objects that hand out a payload as an untyped Object.
 */
package unnamed;

public interface PayloadSource {
    Object getPayload();
}
