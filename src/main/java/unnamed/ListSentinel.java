package unnamed;

public final class ListSentinel {
}
