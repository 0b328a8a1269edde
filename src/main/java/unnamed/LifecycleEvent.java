/*
 * Two lifecycle events, pause and stop, in that declaration order.
 */
package unnamed;

public enum LifecycleEvent {
    ON_PAUSE,
    ON_STOP
}
