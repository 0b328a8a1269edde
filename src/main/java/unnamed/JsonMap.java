/*
 * LinkedHashMap keyed by string, so entries iterate in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class JsonMap extends LinkedHashMap<String, Object> {
}
