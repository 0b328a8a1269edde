/*
 * Marker interface that declares no callback methods of its own.
 */
package unnamed;

public interface EntryListener {
}
