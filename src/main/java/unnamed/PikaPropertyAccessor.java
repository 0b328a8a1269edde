/*
 * Sub-interface of PropertyAccessor that declares no methods beyond those it inherits.
 */
package unnamed;

public interface PikaPropertyAccessor extends PropertyAccessor {
}
