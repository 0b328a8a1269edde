/*
 * A single listener that receives a success result as a plain object.
 */
package unnamed;

public interface SuccessListener {
    void onSuccess(Object result);
}
