/*
 * Calls the property accessor through getPropertyImpl, passing false and the arguments.
 */
package unnamed;

public abstract class GetterBase extends CallableRef {
    @Override
    public Object call(Object... args) {
        return getPropertyImpl().callAccessor(false, args);
    }
}
