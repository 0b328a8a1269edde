/*
 * An override pair of update URL and request headers; the headers map is kept as passed, not
 * copied.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public final class UpdatesConfigOverride {
    public final Uri updateUrl;
    public final Map<String, String> requestHeaders;

    public UpdatesConfigOverride(Uri updateUrl, Map<String, String> requestHeaders) {
        this.updateUrl = updateUrl;
        this.requestHeaders = requestHeaders;
    }
}
