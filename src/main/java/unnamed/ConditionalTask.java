/*
 * Pairs a runnable with a readiness check; isReady queries the supplier again on each call and
 * never runs the delegate itself.
 */
package unnamed;

import java.util.function.BooleanSupplier;

public final class ConditionalTask {
    public final Runnable delegate;
    public final BooleanSupplier readiness;

    public ConditionalTask(Runnable delegate, BooleanSupplier readiness) {
        this.delegate = delegate;
        this.readiness = readiness;
    }

    public boolean isReady() {
        return readiness.getAsBoolean();
    }
}
