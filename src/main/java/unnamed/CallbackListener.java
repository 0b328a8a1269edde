/*
 * Single-method interface that receives each ListenerEvent passed to onEvent.
 */
package unnamed;

public interface CallbackListener {
    void onEvent(ListenerEvent event);
}
