/*
 * Wraps System.currentTimeMillis as a shared no-argument function object that returns the current
 * wall-clock time in milliseconds, boxed as a Long, on each invoke.
 */
package unnamed;

public final class CurrentTimeMillisFunction extends FunctionReferenceBase implements NoArgFunction {
    /**
     * The single shared instance; the arity 0 and the descriptor "()J" describe the referenced
     * static method.
     */
    public static final CurrentTimeMillisFunction INSTANCE = new CurrentTimeMillisFunction(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
