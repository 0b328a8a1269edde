/*
 * Two shared constants: an IndexedHolder built with 3 and an immutable empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public interface Defaults {
    IndexedHolder BUFFER_SIZE =
            new IndexedHolder(3);

    List EMPTY_HEADERS = Collections.emptyList();
}
