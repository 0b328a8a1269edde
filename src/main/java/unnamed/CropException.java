/*
 * Checked exception that carries only a message and no cause.
 */
package unnamed;

public class CropException extends Exception {
    public CropException(String message) {
        super(message);
    }
}
