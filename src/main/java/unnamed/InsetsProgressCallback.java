/*
 * Receives progress as the current insets plus the running list.
 */
package unnamed;

import java.util.List;

public interface InsetsProgressCallback {
    void onProgress(ViewInsets insets, List running);
}
