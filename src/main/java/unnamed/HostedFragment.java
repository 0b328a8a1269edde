/*
 * Minimal fragment type that holds only a mutable tag string.
 */
package unnamed;

public class HostedFragment {
    public String tag;
}
