/*
 * Interface that reads and writes a value on an instance, selected by an integer index.
 */
package unnamed;

public interface PropertyAccessor {
    Object __pika$PropertyGet(Object instance, int index);

    void __pika$PropertySet(Object instance, int index, Object value);
}
