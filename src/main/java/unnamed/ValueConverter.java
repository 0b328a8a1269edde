package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public interface ValueConverter {
    Object apply(Object value);

    // To values the JS side takes: Bundles and Maps become Maps, arrays and collections Lists,
    // enums their names; others stay as they are.
    static Object convert(int kind, Object value) {
        // LinkedHashMap keeps the Bundle's key order. Nested values convert recursively with the
        // same kind.
        if (value instanceof Bundle) {
            Bundle bundle = (Bundle) value;
            Map map = new LinkedHashMap();
            for (String key : bundle.keySet()) {
                map.put(key, convert(kind, bundle.get(key)));
            }
            return map;
        }
        // Maps are handed whole to MapHelpers; kind is not passed on.
        if (value instanceof Map) {
            return MapHelpers.convertMap((Map) value);
        }
        // Object arrays are wrapped as lists so the Collection branch converts them. Primitive
        // arrays are not Object[] and are returned as they are.
        if (value instanceof Object[]) {
            value = Arrays.asList((Object[]) value);
        }
        if (value instanceof Collection) {
            List list = new ArrayList();
            for (Object item : (Collection) value) {
                list.add(convert(kind, item));
            }
            return list;
        }
        return value instanceof Enum ? ((Enum) value).name() : value;
    }
}
