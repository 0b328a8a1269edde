package unnamed;

public final class ObjectsEquality {
    public static final NullSentinel NULL_SENTINEL = new NullSentinel();
}
