package unnamed;

public final class AsciiCase {
    // Only a-z change; other characters stay as they are.
    public static String toUpperCase(String s) {
        char[] chars = s.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (chars[i] >= 'a' && chars[i] <= 'z') {
                // Subtracting 32 maps a-z to A-Z, e.g. 'q' (113) to 'Q' (81).
                chars[i] = (char) (chars[i] - 32);
            }
        }
        return new String(chars);
    }
}
