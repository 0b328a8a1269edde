/*
 * Holds seven arbitrary values in positional fields, first through seventh, each stored as passed.
 * Nothing fixes their types or meaning, so the caller and the reader must agree on the order.
 */
package unnamed;

public final class ArgumentBundle {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    public ArgumentBundle(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}
