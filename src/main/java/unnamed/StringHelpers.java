package unnamed;

public final class StringHelpers {
    // An enum's values() with its constant count folded in: only the length is read.
    public static Object[] valuesOf(int count) {
        return new Object[count];
    }

    /**
     * A null part is appended as "null", as StringBuilder.append(Object) does.
     */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static StringBuilder builderOf(Object... parts) {
        return new StringBuilder(concat(parts));
    }
}
