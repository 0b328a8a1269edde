/*
 * Setters a controller accepts: a config override, extra override values, and a launch wait.
 */
package unnamed;

import java.util.Map;

public interface UpdatesControllerHandle {
    void setConfigOverride(UpdatesConfigOverride configOverride);

    void applyOverrides(Map<String, Object> overrides);

    // The launch wait in milliseconds.
    void update(long value);
}
