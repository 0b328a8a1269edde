/*
 * Immutable Converter that pairs its own integer kind with a ConverterDefinition; the two kinds
 * are stored independently of each other.
 */
package unnamed;

public final class ConverterView implements Converter {
    public final int kind;
    public final ConverterDefinition definition;

    public ConverterView(int kind, ConverterDefinition definition) {
        this.kind = kind;
        this.definition = definition;
    }
}
