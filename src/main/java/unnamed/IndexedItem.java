/*
 * Anything that can report an int index.
 */
package unnamed;

public interface IndexedItem {
    int getIndex();
}
