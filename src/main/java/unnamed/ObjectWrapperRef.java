/*
 * A binder stub for the IObjectWrapper interface descriptor that keeps the wrapped object in a
 * field.
 */
package unnamed;

public final class ObjectWrapperRef extends BinderStub {
    public final Object objectWrapper;

    public ObjectWrapperRef(Object obj) {
        super("com.google.android.gms.dynamic.IObjectWrapper");
        this.objectWrapper = obj;
    }
}
