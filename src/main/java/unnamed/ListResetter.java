/*
 * Callback that resets a given list, passed in untyped as Object.
 */
package unnamed;

public interface ListResetter {
    void reset(Object list);
}
