/*
 * Holds insets per type. insetsOf maps a single-bit type to its slot and substitutes all-zero
 * insets where a slot is empty.
 */
package unnamed;

public final class InsetsData {
    // One entry per inset type bit, 1 to 512.
    public final EdgeInsets[] byType;

    public InsetsData(EdgeInsets[] byType) {
        this.byType = byType;
    }

    public final EdgeInsets insetsOf(int type) {
        // The slot is the bit position, so type 512 reads slot 9.
        EdgeInsets insets = byType[Integer.numberOfTrailingZeros(type)];
        return insets != null ? insets : EdgeInsets.of(0, 0, 0, 0);
    }
}
