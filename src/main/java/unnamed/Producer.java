/*
 * Single-method interface; produceResults receives a ResultConsumer and the request context.
 */
package unnamed;

public interface Producer {
    void produceResults(ResultConsumer consumer, RequestContext context);
}
