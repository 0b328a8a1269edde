/*
 * Abstract function reference that forwards its five constructor arguments to
 * FunctionReferenceBase.
 */
package unnamed;

public abstract class FunctionRefImpl extends FunctionReferenceBase {
    public FunctionRefImpl(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
