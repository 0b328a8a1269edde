/*
 * Single-method interface that takes any number of untyped arguments.
 */
package unnamed;

public interface Callback {
    void invoke(Object... args);
}
