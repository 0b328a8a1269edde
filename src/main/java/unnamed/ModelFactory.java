/*
 * Creates a RetainedStateModel(true) when kind is 0 and a ClearableStore for any other kind; the
 * requested modelClass is ignored.
 */
package unnamed;

public final class ModelFactory implements ModelCreator {
    public final int kind;

    public ModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public LifecycleModel create(final Class modelClass) {
        return switch (kind) {
            default -> new ClearableStore();
            case 0 -> new RetainedStateModel(true);
        };
    }
}
