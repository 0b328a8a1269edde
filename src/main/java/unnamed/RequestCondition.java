/*
 * Single-method interface that reports whether some condition currently holds.
 */
package unnamed;

public interface RequestCondition {
    boolean isMet();
}
