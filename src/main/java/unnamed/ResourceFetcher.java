/*
 * Loads some data and may fail with an IOException while doing so.
 */
package unnamed;

import java.io.IOException;

public interface ResourceFetcher {
    Object loadData() throws IOException;
}
