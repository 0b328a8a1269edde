/*
 * InsetsBuilder variant that adds nothing beyond the base copy constructor.
 */
package unnamed;

public final class InsetsBuilderApi29 extends InsetsBuilder {
    public InsetsBuilderApi29(ViewInsets base) {
        super(base);
    }
}
