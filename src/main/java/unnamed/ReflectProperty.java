/*
 * Marker interface with no methods; it contributes only a type.
 */
package unnamed;

public interface ReflectProperty {
}
