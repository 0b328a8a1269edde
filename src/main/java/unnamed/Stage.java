/*
 * Holds whatever inputs it is built with in one varargs array.
 */
package unnamed;

public class Stage {
    public final Object[] inputs;

    public Stage(Object... inputs) {
        this.inputs = inputs;
    }
}
