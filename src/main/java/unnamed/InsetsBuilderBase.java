/*
 * InsetsBuilder variant that adds nothing beyond the base copy constructor.
 */
package unnamed;

public final class InsetsBuilderBase extends InsetsBuilder {
    public InsetsBuilderBase(ViewInsets base) {
        super(base);
    }
}
