/*
 * Receives the parsed result that is delivered for one launch.
 */
package unnamed;

public interface ResultCallback {
    void onActivityResult(Object result);
}
