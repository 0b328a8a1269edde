/*
 * Holds one changeable value of any type.
 */
package unnamed;

public final class OptionProperty {
    public Object value;

    public OptionProperty(Object value) {
        this.value = value;
    }
}
