package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

// A same-process binder: queryLocalInterface(descriptor) hands back this object.
public class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        // Registering here lets queryLocalInterface return this object without parceling.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
