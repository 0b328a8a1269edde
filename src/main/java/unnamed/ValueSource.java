/*
 * Abstract source that hands a value to a callback and exposes its metadata and a timestamp.
 */
package unnamed;

public abstract class ValueSource {
    public abstract void apply(Callback callback);

    public abstract ValueMetadata getMetadata();

    public abstract long getTimestamp();
}
