/*
 * Reads one value from a PayloadSource and returns it as an Object.
 */
package unnamed;

public interface NotificationDataReader {
    Object read(PayloadSource source);
}
