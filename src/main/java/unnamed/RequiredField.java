/*
 * Named field marker whose string form is just its name.
 */
package unnamed;

public final class RequiredField {
    public final String name;

    public RequiredField(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
