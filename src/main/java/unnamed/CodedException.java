package unnamed;

public class CodedException extends expo.modules.kotlin.exception.CodedException {
    // The kinds and their messages are ModuleException's.
    public CodedException(int kind) {
        super(new ModuleException(kind).getMessage(), null);
    }

    // The int is Kotlin's default-argument mask: the message comes from the cause.
    public CodedException(Exception cause, int defaultsMask) {
        // A null cause gives a null message.
        super(cause == null ? null : cause.getLocalizedMessage(), cause);
    }
}
