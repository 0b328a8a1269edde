/*
 * Passes each result to the wrapped consumer first, then reports the request finished so the
 * producer can start a queued one.
 */
package unnamed;

public final class ThrottlerConsumer implements ResultConsumer {
    public final ThrottledProducer producer;
    public final ResultConsumer consumer;

    public ThrottlerConsumer(ThrottledProducer producer, ResultConsumer consumer) {
        this.producer = producer;
        this.consumer = consumer;
    }

    @Override
    public void onResult(Object result) {
        consumer.onResult(result);
        producer.onRequestFinished(this);
    }
}
