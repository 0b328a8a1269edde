package unnamed;

import java.util.Arrays;
import java.util.HashSet;

// Extensions registered by containing message's default instance and field number. Abstract so
// that every registry is an ExtensionTable.
public abstract class ExtensionLookup {
    public final HashSet registered = new HashSet();

    /**
     * Arrays.asList compares by elements, so a fresh list in contains matches one added here;
     * adding the same pair twice changes nothing.
     */
    public final void add(ProtoMessage containingDefault, int fieldNumber) {
        registered.add(Arrays.asList(containingDefault, fieldNumber));
    }

    public final boolean contains(ProtoMessage containingDefault, int fieldNumber) {
        return registered.contains(Arrays.asList(containingDefault, fieldNumber));
    }
}
