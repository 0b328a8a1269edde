/*
 * Static forwarders that pass a context and block straight to the given TaskDispatcher's own
 * methods.
 */
package unnamed;

public final class DispatchHelper {
    public static boolean isDispatchNeeded(TaskDispatcher dispatcher, Object context) {
        return dispatcher.isDispatchNeeded(context);
    }

    public static void dispatch(TaskDispatcher dispatcher, Object context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
