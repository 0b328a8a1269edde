/*
 * Media item identified only by mediaId. Equality and hash use that id and allow it to be null;
 * toBundle stores the id under the key "0", which is 0 written in base 36.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public class MediaItemInfo {
    public final String mediaId;

    public MediaItemInfo(String mediaId) {
        this.mediaId = mediaId;
    }

    public final Bundle toBundle(boolean excludeLocalConfiguration) {
        Bundle bundle = new Bundle();
        bundle.putString(Integer.toString(0, 36), mediaId);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof MediaItemInfo && Objects.equals(mediaId, ((MediaItemInfo) obj).mediaId);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(mediaId);
    }
}
