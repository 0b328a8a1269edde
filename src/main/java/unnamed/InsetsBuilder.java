/*
 * Builds ViewInsets from a copy of a base's per-type array. setInsets picks the slot from the
 * position of the type's bit, so type 8 writes slot 3.
 */
package unnamed;

public abstract class InsetsBuilder {
    public final EdgeInsets[] byType;

    public InsetsBuilder(ViewInsets base) {
        this.byType = base.data.byType.clone();
    }

    public final void setInsets(int type, EdgeInsets insets) {
        byType[Integer.numberOfTrailingZeros(type)] = insets;
    }

    public final ViewInsets build() {
        // Cloning again means later setInsets calls don't change insets that were already built.
        return new ViewInsets(new InsetsData(byType.clone()));
    }
}
