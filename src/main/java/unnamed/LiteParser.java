/*
 * Parser subclass that only forwards its kind to SwitchingParser.
 */
package unnamed;

public final class LiteParser extends SwitchingParser {
    public LiteParser(int kind) {
        super(kind);
    }
}
