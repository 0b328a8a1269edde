package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

// The empty argument map of an annotation without arguments.
public final class ClassLoaderHolder extends AbstractMap<String, Object> {
    public static final ClassLoaderHolder INSTANCE = new ClassLoaderHolder();
    /**
     * DEFAULT and INSTANCE are the same object.
     */
    public static final ClassLoaderHolder DEFAULT = INSTANCE;

    @Override
    public Set<Entry<String, Object>> entrySet() {
        // Always empty, so size() is 0 and every get() returns null. AbstractMap makes put() throw
        // UnsupportedOperationException.
        return Collections.emptySet();
    }
}
