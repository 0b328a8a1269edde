/*
 * Single-method interface that is notified with the finished PendingTask.
 */
package unnamed;

public interface CompleteListener {
    void onComplete(PendingTask task);
}
