/*
 * Resolves some object for a given controller record.
 */
package unnamed;

public interface SessionContext {
    Object resolve(ControllerRecord controller);
}
