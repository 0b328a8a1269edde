package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class MapHelpers {
    public static <K, V> Map<K, V> mapOf(Pair<K, V>[] pairs) {
        return MapsKt.mapOf(pairs);
    }
}
