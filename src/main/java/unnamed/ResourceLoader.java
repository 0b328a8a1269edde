/*
 * Decides whether it handles a Uri and builds the fetcher for that Uri.
 */
package unnamed;

import android.net.Uri;

public interface ResourceLoader {
    boolean handles(Uri uri);

    ResourceFetcher buildFetcher(Uri uri);
}
