/*
 * Shared single instance of a DirectExecutor subclass that adds nothing.
 */
package unnamed;

public final class ImmediateExecutor extends DirectExecutor {
    public static final ImmediateExecutor INSTANCE = new ImmediateExecutor();
}
