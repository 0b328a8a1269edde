/*
 * InternalFuture subclass that declares no members of its own.
 */
package unnamed;

public class DirectFuture extends InternalFuture {
}
