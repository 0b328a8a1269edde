/*
 * Error callback that adds an argument-free onComplete notification.
 */
package unnamed;

public interface CompletionCallback extends ErrorCallback {
    void onComplete();
}
