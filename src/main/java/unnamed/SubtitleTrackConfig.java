/*
 * Immutable subtitle track settings, copied field by field from a builder at construction.
 */
package unnamed;

import android.net.Uri;

// Media3's MediaItem.SubtitleConfiguration.
public final class SubtitleTrackConfig {
    /**
     * Keys "0" to "6" follow the fields in declaration order, from uri first to id last.
     */
    public static final String KEY_URI = "0";
    public static final String KEY_MIME_TYPE = "1";
    public static final String KEY_LANGUAGE = "2";
    public static final String KEY_SELECTION_FLAGS = "3";
    public static final String KEY_ROLE_FLAGS = "4";
    public static final String KEY_LABEL = "5";
    public static final String KEY_ID = "6";
    public final Uri uri;
    public final String mimeType;
    public final String language;
    public final int selectionFlags;
    public final int roleFlags;
    public final String label;
    public final String id;

    public SubtitleTrackConfig(SubtitleTrackConfigBuilder builder) {
        // Each value is read from the builder once, so later changes to the builder leave this
        // object unchanged.
        uri = builder.uri;
        mimeType = builder.mimeType;
        language = builder.language;
        selectionFlags = builder.selectionFlags;
        roleFlags = builder.roleFlags;
        label = builder.label;
        id = builder.id;
    }
}
