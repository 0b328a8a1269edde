/*
 * ConverterDefinition subclass that only forwards its int kind to the superclass.
 */
package unnamed;

public class ProtocolAnnotation extends ConverterDefinition {
    public ProtocolAnnotation(int kind) {
        super(kind);
    }
}
