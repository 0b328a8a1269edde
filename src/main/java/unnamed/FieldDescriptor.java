/*
 * FieldKey made by name, through the constructor or the of factory.
 */
package unnamed;

public final class FieldDescriptor extends FieldKey {
    public FieldDescriptor(String name) {
        super(name);
    }

    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name);
    }
}
