package unnamed;

public final class CharCompare {
    public static boolean charsEqual(char first, char second, boolean ignoreCase) {
        return first == second || ignoreCase && Character.toLowerCase(first) == Character.toLowerCase(second);
    }
}
