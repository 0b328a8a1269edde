/*
 * Supplies the object it holds through a single get method.
 */
package unnamed;

public interface HeldResource {
    Object get();
}
