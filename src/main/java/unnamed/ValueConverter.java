package unnamed;

public interface ValueConverter {
    Object apply(Object value);
}
