/*
 * Abstract EncodableValue subclass that declares no members of its own.
 */
package unnamed;

public abstract class Primitive extends EncodableValue {
}
