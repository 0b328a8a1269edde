package unnamed;

public final class Errors {
    public static void illegalState(String message) {
        Failures.illegalState(message);
    }

    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
