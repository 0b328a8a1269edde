/*
 * Maps a status request to an int status code through one method.
 */
package unnamed;

public interface StatusCodeResolver {
    int resolveStatusCode(StatusRequest request);
}
