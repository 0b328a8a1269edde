/*
 * Immutable value object describing one program: an id, exactly one of two URIs, several timing
 * and size numbers, two flags, three text fields and four lists. The constructor checks the URI
 * rule first. It then stores the arguments, passing the two item lists through
 * ImmutableItemList.copyOf and the extra items through a sorted copy. equals and hashCode cover
 * the same twenty fields, so equal descriptors hash alike and can serve as map keys or set
 * members.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ProgramDescriptor {
    public final String id;
    public final Uri primaryUri;
    public final Uri secondaryUri;
    public final long startTimeUs;
    public final long endTimeUs;
    public final long durationUs;
    public final long offsetUs;
    /**
     * Stored as passed, so later changes by the caller to the ArrayList show through this field.
     */
    public final List entries;
    public final boolean isLive;
    public final long baseTimeUs;
    public final long windowUs;
    public final ImmutableItemList primaryItems;
    public final ImmutableItemList secondaryItems;
    public final SortedItemList extraItems;
    public final boolean isEnabled;
    public final String label;
    public final String category;
    public final long sizeBytes;
    public final long lengthBytes;
    public final String tag;

    public ProgramDescriptor(String id, Uri primaryUri, Uri secondaryUri, long startTimeUs, long endTimeUs, long durationUs, long offsetUs, ArrayList entries, boolean isLive, long baseTimeUs, long windowUs, ArrayList primaryItems, ArrayList secondaryItems, ArrayList extraItems, boolean isEnabled, String label, String category, long sizeBytes, long lengthBytes, String tag) {
        // Exactly one of the two URIs must be set.
        boolean exactlyOneUri = false;
        // The first test fails when both URIs are set and the second when both are null; for
        // example, primary set and secondary null passes both tests, giving true.
        if ((primaryUri == null || secondaryUri == null) && (primaryUri != null || secondaryUri != null)) {
            exactlyOneUri = true;
        }
        // The check comes first, before any argument is stored or any list is copied or sorted.
        Checks.checkArgument(exactlyOneUri);
        this.id = id;
        this.primaryUri = primaryUri;
        this.secondaryUri = secondaryUri;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        this.durationUs = durationUs;
        this.offsetUs = offsetUs;
        this.entries = entries;
        this.isLive = isLive;
        this.baseTimeUs = baseTimeUs;
        this.windowUs = windowUs;
        this.primaryItems = ImmutableItemList.copyOf(primaryItems);
        this.secondaryItems = ImmutableItemList.copyOf(secondaryItems);
        // Extra items are kept in the order set by TaggedComparator(11), not in the caller's
        // order.
        this.extraItems = ImmutableItemList.sortedCopyOf(new TaggedComparator(11), extraItems);
        this.isEnabled = isEnabled;
        this.label = label;
        this.category = category;
        this.sizeBytes = sizeBytes;
        this.lengthBytes = lengthBytes;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity shortcut skips comparing twenty fields when both references are the same
        // object.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgramDescriptor)) {
            return false;
        }
        ProgramDescriptor programDescriptor = (ProgramDescriptor) obj;
        // Primitive fields are compared first with ==, then reference fields with Objects.equals,
        // which treats two nulls as equal.
        if (this.startTimeUs == programDescriptor.startTimeUs && this.endTimeUs == programDescriptor.endTimeUs && this.durationUs == programDescriptor.durationUs && this.offsetUs == programDescriptor.offsetUs && this.isLive == programDescriptor.isLive && this.baseTimeUs == programDescriptor.baseTimeUs && this.windowUs == programDescriptor.windowUs && this.isEnabled == programDescriptor.isEnabled && this.sizeBytes == programDescriptor.sizeBytes && this.lengthBytes == programDescriptor.lengthBytes && Objects.equals(this.id, programDescriptor.id) && Objects.equals(this.primaryUri, programDescriptor.primaryUri) && Objects.equals(this.secondaryUri, programDescriptor.secondaryUri) && Objects.equals(this.entries, programDescriptor.entries) && Objects.equals(this.primaryItems, programDescriptor.primaryItems) && Objects.equals(this.secondaryItems, programDescriptor.secondaryItems) && Objects.equals(this.extraItems, programDescriptor.extraItems) && Objects.equals(this.label, programDescriptor.label) && Objects.equals(this.category, programDescriptor.category) && Objects.equals(this.tag, programDescriptor.tag)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields that equals compares, so equal descriptors get equal hash
        // codes; primitives are boxed for Objects.hash.
        return Objects.hash(this.id, this.primaryUri, this.secondaryUri, Long.valueOf(this.startTimeUs), Long.valueOf(this.endTimeUs), Long.valueOf(this.durationUs), Long.valueOf(this.offsetUs), this.entries, Boolean.valueOf(this.isLive), Long.valueOf(this.baseTimeUs), Long.valueOf(this.windowUs), this.primaryItems, this.secondaryItems, this.extraItems, Boolean.valueOf(this.isEnabled), this.label, this.category, Long.valueOf(this.sizeBytes), Long.valueOf(this.lengthBytes), this.tag);
    }
}
