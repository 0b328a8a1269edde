/*
 * Exposes one shared instance, NONE, built with the default constructor.
 */
package unnamed;

public class WriteTimeout {
    public static final WriteTimeout NONE = new WriteTimeout();
}
