/*
 * Rejects null or empty keys through Checks.checkArgument.
 */
package unnamed;

public final class KeyValidator {
    public static void validate(String key) {
        Checks.checkArgument("key must not be empty", key != null && !key.isEmpty());
    }
}
