package unnamed;

public final class CoroutineErrors {
    // With no handler in the context, the error goes to the thread's uncaught-exception handler.
    public static void handleException(ExecutionContext context, Throwable error) {
        // Delivered synchronously on the calling thread, to that thread's own handler.
        Thread thread = Thread.currentThread();
        thread.getUncaughtExceptionHandler().uncaughtException(thread, error);
    }
}
