/*
 * Result holder carrying one value fixed at construction; subclasses may extend it.
 */
package unnamed;

public class LoadResult {
    public final Object value;

    public LoadResult(Object value) {
        this.value = value;
    }
}
