/*
 * Callback that receives one QueuedItem to handle and returns nothing.
 */
package unnamed;

public interface ItemHandler {
    void handle(QueuedItem item);
}
