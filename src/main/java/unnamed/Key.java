/*
 * Abstract key tagged with an int kind; subclasses define the string that combine returns.
 */
package unnamed;

public abstract class Key {
    public final int kind;

    public Key(int kind) {
        this.kind = kind;
    }

    public abstract String combine();
}
