/*
 * Builds a continuous request from a kind, a selection group and indices.
 */
package unnamed;

public interface RequestFactory {
   ContinuousRequest createRequest(int kind, SelectionGroup group, int[] indices);
}
