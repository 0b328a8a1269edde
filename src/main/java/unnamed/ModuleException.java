/*
 * Builds readable messages for a coded exception. The text depends on which constructor overload
 * is called and, for several overloads, on an integer kind. Three private messageOf overloads,
 * keyed on no value, a string or a Uri, map the kind to fixed or templated text. Each falls back
 * to a default message for any kind it does not list. Only the string-with-cause, file and
 * activity constructors pass a cause to the superclass; the rest pass null.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.net.Uri;

import expo.modules.kotlin.exception.CodedException;

import java.io.File;
import java.io.FileNotFoundException;

public final class ModuleException extends CodedException {
    public ModuleException(int kind) {
        super(messageOf(kind), null);
    }

    public ModuleException(String reason, Throwable cause) {
        super(reason, cause);
    }

    public ModuleException(String value, int kind) {
        // The kind picks the template: 19 puts the value into the unreadable-uri message, while
        // any other kind treats the value as a field name.
        super(messageOf(value, kind), null);
    }

    public ModuleException(Class fromType, Class toType) {
        // Simple names leave out the package, so two classes with the same simple name look the
        // same in the message.
        super("Argument type '" + fromType.getSimpleName() + "' is not compatible with expected type '" + toType.getSimpleName() + "'.", null);
    }

    public ModuleException(Uri uri, int kind) {
        // Kinds 14, 15 and 16 describe a missing directory, copy source or delete target; every
        // other kind gives the directory-creation message.
        super(messageOf(uri, kind), null);
    }

    public ModuleException(File file, FileNotFoundException cause) {
        // A null file still gives a message here, because uriString falls back to an empty string.
        super("Failed to write a file '" + uriString(file) + "'", cause);
    }

    public ModuleException(Uri from, Uri to) {
        super("File '" + from + "' could not be moved to '" + to + "'", null);
    }

    public ModuleException(String mimeType, ActivityNotFoundException cause) {
        // A null MIME type switches to the message saying no type could be resolved, instead of
        // naming a type.
        super(
                mimeType != null ?
                        "No app can preview files of type '" + mimeType + "'." :
                        "No MIME type could be resolved for this file.",
                cause
        );
    }

    public ModuleException(RequiredField field) {
        // Kind 6 is not listed in the string messageOf, so it reaches the default branch; a field
        // whose toString is "uri" gives "Value for field 'uri' is required, got nil".
        this(field.toString(), 6);
    }

    // Fixed messages by kind; any unlisted kind means the Android context was lost.
    private static String messageOf(int kind) {
        switch (kind) {
            case 2:
                return "Unable to store the response body as a blob because React Native's BlobModule is not available. Make sure your app includes the React Native blob support or read the body with arrayBuffer() instead";
            case 3:
                return "Redirect is not allowed when redirect mode is 'error'";
            case 4:
                return "Fetch request has been canceled";
            case 5:
                return "Unknown error";
            case 12:
                return "Cannot find task";
            case 17:
                return "okHttpClient is null";
            case 18:
                return "You have an unfinished permission request";
            case 20:
                return "Can't read Storage Access Framework directory, use StorageAccessFramework.readDirectoryAsync() instead";
            case 21:
                return "Fullscreen options were not passed to the activity";
            case 22:
                return "VideoView id wasn't passed to the activity";
            case 23:
                return "Invalid crop options has been passed. Please make sure the requested crop rectangle is inside source image";
            case 24:
                return "ImageLoader module not found, make sure 'expo-image-loader' is linked correctly";
            case 29:
                return "Invalid folly::dynamic extension format";
            default:
                return "The Android context has been lost";
        }
    }

    // Kind 19 reports an unreadable uri; any other kind reports a missing required field.
    private static String messageOf(String value, int kind) {
        switch (kind) {
            case 19:
                return "No readable files with the uri '" + value + "'. Please use other uri";
            default:
                return "Value for field '" + value + "' is required, got nil";
        }
    }

    // Any unlisted kind means the directory could not be created.
    private static String messageOf(Uri uri, int kind) {
        switch (kind) {
            case 14:
                return "Uri '" + uri + "' doesn't exist or isn't a directory";
            case 15:
                return "File '" + uri + "' could not be copied because it could not be found";
            case 16:
                return "File '" + uri + "' could not be deleted because it could not be found";
            default:
                return "Directory '" + uri + "' could not be created or already exists";
        }
    }

    private static String uriString(File file) {
        Uri uri;
        String s;
        // The assignments inside the condition short-circuit, so Uri.fromFile runs only on a
        // non-null file and toString only on a non-null Uri; a null at any step leaves s empty.
        if (file == null || (uri = Uri.fromFile(file)) == null || (s = uri.toString()) == null) {
            s = "";
        }
        return s;
    }
}
