/*
 * Holds a reference to a single Java Class object.
 */
package unnamed;

public class DeclarationContainer {
    public final Class jClass;

    public DeclarationContainer(Class jClass) {
        this.jClass = jClass;
    }
}
