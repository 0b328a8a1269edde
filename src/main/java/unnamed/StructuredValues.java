/*
 * Validates text before wrapping it as a structured string item.
 */
package unnamed;

public final class StructuredValues {
    // An sf-string holds printable ASCII only.
    public static StructuredItem parse(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Only 0x20 through 0x7E pass; "a\tb" fails at position 1, and an empty string passes.
            if (c < 0x20 || c > 0x7e) {
                throw new IllegalArgumentException("Invalid character in string at position " + i);
            }
        }
        return new StructuredItem(text);
    }
}
