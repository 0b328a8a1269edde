/*
 * Validates a dictionary key character by character, returning it unchanged or throwing
 * IllegalArgumentException that names the first bad position.
 */
package unnamed;

public final class DictionaryKeys {
    // RFC 8941 key: lcalpha or "*", then lcalpha, DIGIT, "_", "-", ".", "*".
    public static String check(String key) {
        if (key.isEmpty()) {
            throw new IllegalArgumentException("Key must not be empty");
        }
        for (int i = 0; i < key.length(); i++) {
            char c = key.charAt(i);
            // && binds tighter than ||, so i > 0 guards only digits and "_-.": "a1" passes, "1a"
            // fails at 0, "aB" fails at 1.
            boolean ok = c >= 'a' && c <= 'z' || c == '*' || i > 0 && (c >= '0' && c <= '9' || "_-.".indexOf(c) >= 0);
            if (!ok) {
                throw new IllegalArgumentException("Invalid character in key at position " + i);
            }
        }
        return key;
    }
}
