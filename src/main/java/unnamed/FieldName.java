/*
 * Holds a field name string, set once at construction.
 */
package unnamed;

public class FieldName {
    public final String name;

    public FieldName(String name) {
        this.name = name;
    }
}
