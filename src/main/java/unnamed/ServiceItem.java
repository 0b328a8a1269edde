/*
 * Item message with a shared static parser, built either from an int value or by parsing input
 * with extensions.
 */
package unnamed;

import java.io.IOException;

public final class ServiceItem extends ItemMessage {
    public static final LiteParser PARSER = new LiteParser(6);

    public ServiceItem(int value) {
        super(value);
    }

    public ServiceItem(ProtoInput input, ExtensionLookup extensions) throws IOException {
        super(input, extensions);
    }
}
