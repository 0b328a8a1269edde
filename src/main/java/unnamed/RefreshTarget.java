/*
 * Single-method interface; refresh takes no arguments and returns nothing.
 */
package unnamed;

public interface RefreshTarget {
    void refresh();
}
