/*
 * Binder stub built with the IGmsCallbacks interface descriptor string.
 */
package unnamed;

public class CallbacksBinder extends BinderStub {
    public CallbacksBinder() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }
}
