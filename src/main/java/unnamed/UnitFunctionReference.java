/*
 * A bound no-argument function reference that calls update on its receiver adapter and returns
 * Unit. Every kind value takes that same path.
 */
package unnamed;

import kotlin.Unit;

public final class UnitFunctionReference extends FunctionReferenceBase implements NoArgFunction {
    public final int kind;

    public UnitFunctionReference(int index, Object boundReceiver, Class<?> owner, String name, String signature, int flags, int type) {
        super(index, boundReceiver, owner, name, signature, flags);
        kind = type;
    }


    @Override
    public final Object invoke() {
        switch (kind) {
            default: {
                ((NativeRecyclerViewAdapter) this.receiver).update();
                return Unit.INSTANCE;
            }

            case 0: {
                ((NativeRecyclerViewAdapter) this.receiver).update();
                return Unit.INSTANCE;
            }
        }
    }
}
