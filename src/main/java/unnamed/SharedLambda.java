/*
 * No-argument function that builds a new BuiltInsCustomizer on each invoke from the owner's module
 * and the storage argument. The owner must be a BuiltInsModule and the argument a StorageProvider,
 * or the casts fail.
 */
package unnamed;

public final class SharedLambda implements NoArgFunction {
    public final Object owner, argument;
    public final int kind;
    public final boolean flag;

    public SharedLambda(Object owner, Object argument, int kind, boolean flag) {
        this.owner = owner;
        this.argument = argument;
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        // kind 9: the JVM built-ins customizer
        return new BuiltInsCustomizer(((BuiltInsModule) owner).getOwnerModule(), (StorageProvider) argument);
    }
}
