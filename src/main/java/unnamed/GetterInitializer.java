/*
 * Lazy initializer: kind 0 builds a new PropertyGetter for the property; any other kind returns
 * the property's Java field.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class GetterInitializer implements Function0 {
    public final PropertyImpl property;
    public final int kind;

    public GetterInitializer(PropertyImpl property, int kind) {
        this.property = property;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return kind == 0 ? new PropertyGetter(property) : property.javaField();
    }
}
