package unnamed;

public final class TextParts {
    public static String join(Object... parts) {
        return StringHelpers.concat(parts);
    }
}
