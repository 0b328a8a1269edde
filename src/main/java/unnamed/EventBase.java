/*
 * Base event with a fixed kind number and a label from subclasses.
 */
package unnamed;

public abstract class EventBase {
    public final int kind;

    public EventBase(int kind) {
        this.kind = kind;
    }

    public abstract String getLabel();
}
