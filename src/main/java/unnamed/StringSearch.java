package unnamed;

public final class StringSearch {
    public static boolean contains(String value, String part) {
        return value.contains(part);
    }
}
