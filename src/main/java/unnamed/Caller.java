/*
 * Immutable wrapper around one CallerInfo, fixed at construction.
 */
package unnamed;

public final class Caller {
    public final CallerInfo info;

    public Caller(CallerInfo info) {
        this.info = info;
    }
}
