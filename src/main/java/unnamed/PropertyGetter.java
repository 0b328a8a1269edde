/*
 * GetterBase bound to one PropertyImpl, which getPropertyImpl returns unchanged.
 */
package unnamed;

public final class PropertyGetter extends GetterBase {
    public final PropertyImpl property;

    public PropertyGetter(PropertyImpl property) {
        this.property = property;
    }

    @Override
    public PropertyImpl getPropertyImpl() {
        return property;
    }
}
