/*
 * Declares one no-argument dismiss operation for implementers to carry out.
 */
package unnamed;

public interface Dismissible {
    void dismiss();
}
