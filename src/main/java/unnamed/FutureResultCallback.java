/*
 * Receives either a future's result or the Throwable it failed with.
 */
package unnamed;

public interface FutureResultCallback {
    void onSuccess(Object result);

    void onFailure(Throwable error);
}
