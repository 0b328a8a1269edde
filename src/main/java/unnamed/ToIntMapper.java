/*
 * Single-method callback converting any object to an int.
 */
package unnamed;

public interface ToIntMapper {
    int toInt(Object value);
}
