/*
 * InsetsBuilder variant that adds nothing beyond the base copy constructor.
 */
package unnamed;

public final class InsetsBuilderApi34 extends InsetsBuilder {
    public InsetsBuilderApi34(ViewInsets base) {
        super(base);
    }
}
