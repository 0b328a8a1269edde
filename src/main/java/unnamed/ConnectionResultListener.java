/*
 * Single-method interface that receives each connection outcome.
 */
package unnamed;

public interface ConnectionResultListener {
    void onConnectionResult(ConnectionOutcome outcome);
}
