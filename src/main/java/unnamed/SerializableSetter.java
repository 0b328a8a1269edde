/*
 * Two-argument callback receiving a Serializable and a value, returning nothing.
 */
package unnamed;

import java.io.Serializable;

public interface SerializableSetter {
    void accept(Serializable serializable, Object value);
}
