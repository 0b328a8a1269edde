/*
 * COMPANION is a plain Object constant, so it equals only itself.
 */
package unnamed;

public interface TypeRegistry {
    Object COMPANION = new Object();
}
