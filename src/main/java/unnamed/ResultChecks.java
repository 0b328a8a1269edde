/*
 * Throws the exception stored in a Failure result and ignores any other result.
 */
package unnamed;

public final class ResultChecks {
    public static void throwOnFailure(Object result) {
        if (result instanceof Failure) {
            ResultChecks.<RuntimeException>rethrow(((Failure) result).exception);
        }
    }

    /**
     * T is taken as RuntimeException at the call site, so even a checked exception is thrown here
     * without a throws clause.
     */
    private static <T extends Throwable> void rethrow(Throwable exception) throws T {
        throw (T) exception;
    }
}
