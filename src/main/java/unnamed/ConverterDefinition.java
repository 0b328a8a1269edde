/*
 * Holds an integer kind; DEFAULT is a shared instance whose kind is zero.
 */
package unnamed;

public class ConverterDefinition {
    public static final ConverterDefinition DEFAULT = new ConverterDefinition(0);
    public final int kind;

    public ConverterDefinition(int kind) {
        this.kind = kind;
    }
}
