/*
 * Mutable holder for one ProducerListener, which can be assigned at any time.
 */
package unnamed;

public class RequestContext {
    public ProducerListener listener;
}
