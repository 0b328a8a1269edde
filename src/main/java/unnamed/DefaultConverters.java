/*
 * Three aliases refer to one array of three definitions of kind 26, so a change made to an element
 * through any alias shows in all three. checkState throws IllegalStateException with the given
 * message when the condition is false.
 */
package unnamed;

public final class DefaultConverters {
    public static final ConverterDefinition[] DEFAULTS = {new ConverterDefinition(26), new ConverterDefinition(26), new ConverterDefinition(26)};
    public static final ConverterDefinition[] DEFINITIONS = DEFAULTS;
    public static final ConverterDefinition[] converters = DEFAULTS;

    public static void checkState(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
