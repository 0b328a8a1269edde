/*
 * Maps each ApiKey to its connection handle in a concurrent map that threads can share.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ApiManager {
    public final Map<ApiKey, ConnectionHandle> clients = new ConcurrentHashMap<>();
}
