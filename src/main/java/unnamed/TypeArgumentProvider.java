/*
 * Supplies the type argument at a fixed index when invoked. Kind 0 reads it from an owner's type
 * argument list. Any other kind reads it from a holder whose type is produced and cached on first
 * use.
 */
package unnamed;

public final class TypeArgumentProvider implements NoArgFunction {
    public final int kind;
    public final Object receiver;
    public final int index;

    public TypeArgumentProvider(int index, int type, Object receiver) {
        kind = type;
        this.receiver = receiver;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Object obj = ((TypeArgumentOwner) receiver).getTypeArguments().get(index);
                // A null argument fails here with a NullPointerException.
                obj.getClass();
                return (KotlinTypeRef) obj;
            }
            default: {
                LazyTypeHolder holder = (LazyTypeHolder) receiver;

                // The producer runs only while the cache is null, so later calls reuse the same
                // type.
                if (holder.cachedType == null) {
                    holder.cachedType = (ReflectedType) holder.typeProducer.invoke();
                }
                ReflectedType cachedType = holder.cachedType;
                cachedType.getClass();
                ReflectedType type = ((TypeProjection) cachedType.getArguments().get(index)).type;
                // A missing projected type is only logged, and null is returned.
                if (type == null) {
                    Logger.error("Type argument is missing");
                }

                return type;
            }
        }
    }
}
