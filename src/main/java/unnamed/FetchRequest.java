/*
 * Base fetch request with response type, dispatcher number and file; subclasses implement
 * encodeJpeg.
 */
package unnamed;

import android.content.ContentResolver;

import java.io.File;

public abstract class FetchRequest {
    public final int responseType;
    public final int fetchDispatcher;
    public final File file;

    public FetchRequest(int responseType, int fetchDispatcher, File file) {
        this.responseType = responseType;
        this.fetchDispatcher = fetchDispatcher;
        this.file = file;
    }

    /**
     * Receives the content resolver and request context needed to produce the result.
     */
    public abstract Object encodeJpeg(ContentResolver contentResolver, RequestContext requestContext);
}
