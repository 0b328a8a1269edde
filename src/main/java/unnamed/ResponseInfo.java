/*
 * Immutable record of a response: its header list, status code and text, URL, and whether it was
 * redirected, all set once by the constructor.
 */
package unnamed;

import java.util.List;

public final class ResponseInfo {
    public final List<?> headers;
    public final int statusCode;
    public final String statusText;
    public final String url;
    public final boolean redirected;

    public ResponseInfo(List<?> headers, int statusCode, String statusText, String url, boolean redirected) {
        this.headers = headers;
        this.statusCode = statusCode;
        this.statusText = statusText;
        this.url = url;
        this.redirected = redirected;
    }
}
