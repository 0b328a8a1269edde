/*
 * A task that runs with a session context, a controller record and a position.
 */
package unnamed;

public interface SessionTask {
    Object run(SessionContext param, ControllerRecord controller, int pos);
}
