/*
 * Callable reference whose call forwards all of its arguments to the property's accessor, with the
 * flag set to true.
 */
package unnamed;

public abstract class SetterBase extends CallableRef {
    public abstract MutableProperty getProperty();

    @Override
    public Object call(Object... args) {
        return getPropertyImpl().callAccessor(true, args);
    }
}
