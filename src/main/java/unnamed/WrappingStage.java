/*
 * Stage subclass whose constructors pass the input stage, and optionally a mode, on to Stage.
 */
package unnamed;

public final class WrappingStage extends Stage {
    public WrappingStage(Stage input) {
        super(input);
    }

    public WrappingStage(Stage input, int mode) {
        super(input, mode);
    }
}
