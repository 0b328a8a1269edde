package unnamed;

import java.util.Locale;

public final class MimeTypeHelper {
    // Lower-cases a MIME type and maps the legacy audio aliases to their standard names.
    public static String normalize(String mimeType) {
        // Null passes through as null.
        if (mimeType == null) {
            return null;
        }
        // Locale.ROOT keeps the result the same on every device locale, for example Turkish
        // dotless i.
        String lower = mimeType.toLowerCase(Locale.ROOT);
        switch (lower) {
            case "audio/x-flac":
                return "audio/flac";
            case "audio/mp3":
                return "audio/mpeg";
            case "audio/x-wav":
                return "audio/wav";
            default:
                return lower;
        }
    }
}
