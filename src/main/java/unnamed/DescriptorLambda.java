package unnamed;

public final class DescriptorLambda implements NoArgFunction {
    public final int kind;
    public final Object owner;

    public DescriptorLambda(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * kind is not read here; owner must be a LazyValueParameterDescriptor or the cast throws
     * ClassCastException.
     */
    @Override
    public Object invoke() {
        // kind 1: the destructuring variables of the parameter being copied
        return ((LazyValueParameterDescriptor) owner).defaultValueProvider.getValue();
    }
}
