package unnamed;

public interface InsetsListener {
    default Object apply(Object first, Object second, Object third) {
        throw new UnsupportedOperationException();
    }
}
