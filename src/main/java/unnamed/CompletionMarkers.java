/*
 * Shares one EmptyCompletion instance as the NONE completion.
 */
package unnamed;

public final class CompletionMarkers {
    public static final Completion NONE = new EmptyCompletion();
}
