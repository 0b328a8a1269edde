package unnamed;

import java.util.Map;

// An annotation: its class, flags and arguments; or (LazyDiskCacheProvider) a bare kind.
public class ClassMetadata {
    public final int kind;
    public final Class<?> type;
    public final Map<String, ?> arguments;

    public ClassMetadata(Class<?> type, int kind, Map<String, ?> arguments) {
        this.kind = kind;
        this.type = type;
        this.arguments = arguments;
    }

    /**
     * The bare-kind form, with a null type and the shared empty argument map.
     */
    public ClassMetadata(int kind) {
        this(null, kind, ClassLoaderHolder.INSTANCE);
    }
}
