package unnamed;

public final class StringChecks {
    public static boolean matches(String value, String other) {
        return value == null ? other == null : value.equalsIgnoreCase(other);
    }
}
