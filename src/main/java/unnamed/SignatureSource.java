/*
 * An empty final class whose instances carry no state and no behaviour.
 */
package unnamed;

public final class SignatureSource {
}
