/*
 * Local alias of javax.inject.Provider that declares no additional methods.
 */
package unnamed;

public interface Provider extends javax.inject.Provider {
}
