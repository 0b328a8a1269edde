/*
 * Abstract holder of an int kind, with subclasses supplying the signature string.
 */
package unnamed;

public abstract class ReflectedSignature {
    public final int kind;

    public ReflectedSignature(int kind) {
        this.kind = kind;
    }

    public abstract String getSignature();
}
