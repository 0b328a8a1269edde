/*
 * A single callback that receives a success result as a plain object.
 */
package unnamed;

public interface SuccessCallback {
    void onSuccess(Object result);
}
