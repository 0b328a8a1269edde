/*
 * InsetsBuilder variant that adds nothing beyond the base copy constructor.
 */
package unnamed;

public final class InsetsBuilderApi30 extends InsetsBuilder {
    public InsetsBuilderApi30(ViewInsets base) {
        super(base);
    }
}
