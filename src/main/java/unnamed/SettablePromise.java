/*
 * AbstractPromise subclass that adds no members.
 */
package unnamed;

public final class SettablePromise extends AbstractPromise {
}
