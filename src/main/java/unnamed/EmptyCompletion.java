package unnamed;

/**
 * Completion subclass that always passes -1 to its parent constructor.
 */
public final class EmptyCompletion extends Completion {
    public EmptyCompletion() {
        super(-1);
    }
}
