/*
 * FieldName subclass passing its name through to FieldName unchanged.
 */
package unnamed;

public class FieldKey extends FieldName {
    public FieldKey(String name) {
        super(name);
    }
}
