/*
 * Single-method interface that reports the current integer code on demand.
 */
package unnamed;

public interface CodeSource {
    int currentCode();
}
