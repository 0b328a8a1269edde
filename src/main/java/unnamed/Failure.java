/*
 * Serializable holder of a thrown exception, shown as Failure(exception).
 */
package unnamed;

import java.io.Serializable;

public final class Failure implements Serializable {
    public final Throwable exception;

    public Failure(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public String toString() {
        // An IOException with message x prints as "Failure(java.io.IOException: x)".
        return "Failure(" + exception + ')';
    }
}
