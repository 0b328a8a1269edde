/*
 * Reports a failure to load a sampled bitmap, either building the message from the source URI and
 * error text or taking one ready-made.
 */
package unnamed;

import android.net.Uri;

public final class BitmapSampleLoadException extends CropException {
    public BitmapSampleLoadException(Uri srcUri, String errorMessage) {
        super("crop: Failed to load sampled bitmap: " + srcUri + "\r\n" + errorMessage);
    }

    public BitmapSampleLoadException(String message) {
        super(message);
    }
}
