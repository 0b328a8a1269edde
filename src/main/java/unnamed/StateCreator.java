/*
 * Passes its kind number straight to IndexedParcelableCreator and adds nothing else.
 */
package unnamed;

public final class StateCreator extends IndexedParcelableCreator {
    public StateCreator(int kind) {
        super(kind);
    }
}
