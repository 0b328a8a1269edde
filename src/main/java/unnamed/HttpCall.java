/*
 * Wraps an HTTP connection so that a request can be cancelled.
 */
package unnamed;

import java.net.HttpURLConnection;

public final class HttpCall {
    public final HttpURLConnection connection;
    /**
     * Volatile so that a cancel made on one thread is seen by readers on other threads.
     */
    public volatile boolean canceled;

    public HttpCall(HttpURLConnection connection) {
        this.connection = connection;
    }

    public void cancel() {
        canceled = true;
        connection.disconnect();
    }
}
