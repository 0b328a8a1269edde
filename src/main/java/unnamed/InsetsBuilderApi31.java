/*
 * InsetsBuilder variant that adds nothing beyond the base copy constructor.
 */
package unnamed;

public final class InsetsBuilderApi31 extends InsetsBuilder {
    public InsetsBuilderApi31(ViewInsets base) {
        super(base);
    }
}
