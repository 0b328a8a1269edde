/*
 * Runnable sub-interface adding no methods, so its only operation is run.
 */
package unnamed;

public interface QueuedTask extends Runnable {
}
