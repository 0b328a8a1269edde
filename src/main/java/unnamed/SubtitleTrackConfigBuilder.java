/*
 * A mutable holder for subtitle fields that SubtitleTrackConfig reads once; int fields left unset
 * stay zero.
 */
package unnamed;

import android.net.Uri;

public final class SubtitleTrackConfigBuilder {
    public Uri uri;
    public String mimeType;
    public String language;
    public int selectionFlags;
    public int roleFlags;
    public String label;
    public String id;
}
