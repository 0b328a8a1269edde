package unnamed;

/**
 * A ProtoParseException that carries only its message.
 */
public final class ParseFailure extends ProtoParseException {
    public ParseFailure(String message) {
        super(message);
    }
}
