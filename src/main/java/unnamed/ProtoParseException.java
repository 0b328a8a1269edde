/*
 * IOException with a message and a public unfinishedMessage slot, null unless assigned.
 */
package unnamed;

import java.io.IOException;

public class ProtoParseException extends IOException {
    public ProtoMessage unfinishedMessage;

    public ProtoParseException(String message) {
        super(message);
    }
}
