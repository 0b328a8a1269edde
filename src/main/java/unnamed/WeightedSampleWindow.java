/*
 * Keeps a list of samples, a sort order that starts at -1, the index of the next sample and a
 * total weight.
 */
package unnamed;

import java.util.ArrayList;

public final class WeightedSampleWindow {
    public final ArrayList<Object> samples = new ArrayList<>();
    public int sortOrder = -1;
    public int nextSampleIndex;
    public int totalWeight;
}
