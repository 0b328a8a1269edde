/*
 * ConverterDefinition subclass whose constructor just forwards the int kind upward.
 */
package unnamed;

public class RecordJSValueConverterPair extends ConverterDefinition {
    public RecordJSValueConverterPair(int kind) {
        super(kind);
    }
}
