/*
 * Copies a JSONObject's top-level entries into a JsonMap, in the order keys() yields them.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONObject;

public final class JsonMaps {
    public static JsonMap toMap(JSONObject object) {
        JsonMap map = new JsonMap();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Nested objects and arrays are stored as they are, not converted.
            map.put(key, object.opt(key));
        }
        return map;
    }
}
