/*
 * Keeps parameter names mapped to string items in insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class StructuredParams {
    public final Map<String, StructuredItem> values = new LinkedHashMap<>();

    public void appendTo(StringBuilder sb) {
        for (Map.Entry<String, StructuredItem> param : values.entrySet()) {
            // Each entry is written in insertion order as ;key= followed by its quoted item, for
            // example ;lang="en".
            sb.append(';').append(param.getKey()).append('=');
            param.getValue().appendTo(sb);
        }
    }
}
