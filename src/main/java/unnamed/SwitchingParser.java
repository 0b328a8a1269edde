/*
 * Picks which message type to parse from the input, using a kind number fixed at construction.
 */
package unnamed;

import java.io.IOException;

public class SwitchingParser {
    public final int kind;

    public SwitchingParser(int kind) {
        this.kind = kind;
    }

    public ProtoMessage parsePartialFrom(ProtoInput input, ExtensionLookup extensions) throws IOException {
        // Kind 5 builds a ServiceMessage and casts input and extensions to narrower types; 6
        // builds a ServiceItem, 25 builds MessageOptions, and any other kind, such as 7, builds an
        // ItemMessage.
        switch (kind) {
            case 5:
                return new ServiceMessage((InputReader) input, (ExtensionTable) extensions);
            case 6:
                return new ServiceItem(input, extensions);
            case 25:
                return new MessageOptions(input, extensions);
            default:
                return new ItemMessage(input, extensions);
        }
    }
}
