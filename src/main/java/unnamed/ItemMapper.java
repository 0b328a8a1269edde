/*
 * Single-method transform from one object to another, untyped on both sides.
 */
package unnamed;

public interface ItemMapper {
    Object apply(Object value);
}
