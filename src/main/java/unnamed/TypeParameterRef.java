/*
 * A classifier reference that can name the declaration containing it.
 */
package unnamed;

public interface TypeParameterRef extends ClassifierRef {
    Declaration container();
}
