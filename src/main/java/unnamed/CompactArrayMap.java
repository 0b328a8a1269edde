/*
 * Subclass of CompactMapBase that adds no members of its own.
 */
package unnamed;

public class CompactArrayMap extends CompactMapBase {
}
