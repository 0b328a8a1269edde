/*
 * Callback interface reporting a finished producer by context, name and an untyped extra map.
 */
package unnamed;

public interface ProducerListener {
    void onProducerFinished(RequestContext context, String producerName, java.util.Map extraMap);
}
