package unnamed;

import java.util.Objects;

public final class ObjectsEquality {
    public static final NullSentinel NULL_SENTINEL = new NullSentinel();

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
