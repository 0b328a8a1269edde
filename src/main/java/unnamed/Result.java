/*
 * Boxes one value, where a Failure instance marks an error and anything else is a success. Static
 * helpers test raw values for Failure without boxing them.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class Result implements Serializable {
    public final Object value;

    public Result(Object value) {
        this.value = value;
    }

    public static final Throwable exceptionOrNull(Object obj) {
        if (obj instanceof Failure) {
            return ((Failure) obj).exception;
        }
        return null;
    }

    public static final boolean isFailure(Object obj) {
        return obj instanceof Failure;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashing use only the wrapped value. Two boxes holding equal values,
        // including two nulls, are equal, and a null value hashes to 0.
        return (obj instanceof Result) && Objects.equals(this.value, ((Result) obj).value);
    }

    @Override
    public final int hashCode() {
        Object obj = this.value;
        if (obj == null) {
            return 0;
        }
        return obj.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.value;
        if (obj instanceof Failure) {
            return obj.toString();
        }
        // A success prints as Success(value), for example Success(42) for an Integer 42; a Failure
        // uses its own toString.
        return "Success(" + obj + ')';
    }
}
