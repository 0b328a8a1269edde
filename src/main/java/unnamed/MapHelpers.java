/*
 * Map helpers: mapOf forwards Kotlin pairs to MapsKt.mapOf, and convertMap copies a map in entry
 * order, keeping each key and passing each value through ValueConverter.convert(2, ...).
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class MapHelpers {
    public static <K, V> Map<K, V> mapOf(Pair<K, V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    public static Map convertMap(Map map) {
        Map converted = new LinkedHashMap();
        for (Object entry : map.entrySet()) {
            Map.Entry item = (Map.Entry) entry;
            converted.put(item.getKey(), ValueConverter.convert(2, item.getValue()));
        }
        return converted;
    }
}
