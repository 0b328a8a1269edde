/*
 * A ClassMetadata subtype that passes type, kind and arguments straight to its parent.
 */
package unnamed;

import java.util.Map;

public class Annotation extends ClassMetadata {
    public Annotation(Class<?> type, int kind, Map<String, ?> arguments) {
        super(type, kind, arguments);
    }
}
