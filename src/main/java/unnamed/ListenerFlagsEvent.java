/*
 * Event callback that dispatches to one listener together with EventFlags.
 */
package unnamed;

public interface ListenerFlagsEvent {
    void dispatch(Object listener, EventFlags flags);
}
