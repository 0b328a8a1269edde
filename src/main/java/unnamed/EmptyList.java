package unnamed;

public final class EmptyList {
    public static final ListSentinel INSTANCE = new ListSentinel();
}
