/*
 * Receives one result object on each call to onResult.
 */
package unnamed;

public interface ResultConsumer {
    void onResult(Object result);
}
