/*
 * Contract for decoders: canHandle tests a source against options, and decode builds a Resource at
 * a given width and height.
 */
package unnamed;

import java.io.IOException;

public interface ResourceDecoder {
    boolean canHandle(Object source, Options options);

    Resource decode(Object source, int width, int height, Options options) throws IOException;
}
