/*
 * Base class that carries one immutable integer order, set at construction.
 */
package unnamed;

public class Completion {
    public final int order;

    public Completion(int order) {
        this.order = order;
    }
}
