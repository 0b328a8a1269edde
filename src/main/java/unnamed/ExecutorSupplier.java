/*
 * Marker interface with no methods for supplying executors here.
 */
package unnamed;

public interface ExecutorSupplier {
}
