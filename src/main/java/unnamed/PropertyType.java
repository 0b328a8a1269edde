/*
 * Sub-interface of TypeInfo that declares no methods of its own.
 */
package unnamed;

public interface PropertyType extends TypeInfo {
}
