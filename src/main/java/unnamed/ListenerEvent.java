/*
 * Event callback applied to one listener passed in as Object.
 */
package unnamed;

public interface ListenerEvent {
    void invoke(Object listener);
}
