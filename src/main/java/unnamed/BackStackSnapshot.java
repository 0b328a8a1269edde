/*
 * Captures a back stack entry as flat arrays and lists so it can be written to and rebuilt from a
 * Parcel. The entry constructor packs each op into six ints in opCodes, plus one tag, one
 * old-state ordinal and one new-state ordinal at that op's index. The writeToParcel method and the
 * Parcel constructor must handle fields in exactly the same order, because a Parcel is read back
 * sequentially.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackSnapshot implements Parcelable {
    public static final Parcelable.Creator<BackStackSnapshot> CREATOR = new StateCreator(2);
    /**
     * Six ints per op, in this order: command, fromExpanded as 1 or 0, enter, exit, pop-enter and
     * pop-exit animation, so op i fills indices 6*i to 6*i+5.
     */
    public final int[] opCodes;
    /**
     * Enum ordinals of each op's new state, at the same index as the op.
     */
    public final int[] newStates;
    public final int[] oldStates;
    public final int breadCrumbTitleRes;
    public final CharSequence breadCrumbTitle;
    public final CharSequence breadCrumbShortTitle;
    public final int enterAnim;
    public final int exitAnim;
    /**
     * One tag per op in op order, null when the op has no fragment.
     */
    public final ArrayList fragmentTags;
    public final String name;
    public final ArrayList sharedElementSourceNames;
    public final ArrayList sharedElementTargetNames;
    public final int transition;
    public final boolean reorderingAllowed;

    public BackStackSnapshot(final BackStackEntry entry) {
        final int size = entry.ops.size();
        // The array is sized before the back stack check, so it is allocated even when
        // construction then fails.
        this.opCodes = new int[size * 6];
        // Entries not marked addToBackStack cannot be captured; the constructor logs and throws
        // instead of returning.
        if (entry.addToBackStack) {
            this.fragmentTags = new ArrayList<>(size);
            this.oldStates = new int[size];
            this.newStates = new int[size];
            int pos = 0;
            for (int i = 0; i < size; ++i) {
                final BackStackOp op = (BackStackOp) entry.ops.get(i);
                // Example: for i = 2, pos is 12, the flag goes to 13, the animations to 14 through
                // 16, and pop-exit to 17.
                final int flagPos = pos + 1;
                this.opCodes[pos] = op.command;
                final HostedFragment fragment = op.fragment;
                String tag;
                if (fragment != null) {
                    tag = fragment.tag;
                }
                else {
                    tag = null;
                }
                this.fragmentTags.add(tag);
                final int[] opCodes = this.opCodes;
                opCodes[flagPos] = (op.fromExpanded ? 1 : 0);
                opCodes[pos + 2] = op.enterAnimation;
                opCodes[pos + 3] = op.exitAnimation;
                opCodes[pos + 4] = op.popEnterAnimation;
                // pos moves to the next op before the last write, so pos - 1 is still this op's
                // final slot.
                pos += 6;
                opCodes[pos - 1] = op.popExitAnimation;
                this.oldStates[i] = op.oldState.ordinal();
                this.newStates[i] = op.newState.ordinal();
            }
            this.transition = entry.transition;
            this.name = entry.name;
            this.breadCrumbTitleRes = entry.breadCrumbTitleRes;
            this.enterAnim = entry.enterAnim;
            this.breadCrumbTitle = entry.breadCrumbTitle;
            this.exitAnim = entry.exitAnim;
            this.breadCrumbShortTitle = entry.breadCrumbShortTitle;
            // The shared element lists are stored by reference from the entry, not copied here.
            this.sharedElementSourceNames = entry.sharedElementSourceNames;
            this.sharedElementTargetNames = entry.sharedElementTargetNames;
            this.reorderingAllowed = entry.reorderingAllowed;
            return;
        }
        Logger.error("Not on back stack");
        throw null;
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(final Parcel parcel, final int n) {
        // Any change to this write order must be mirrored in the Parcel constructor, or every
        // later field is read from the wrong position.
        parcel.writeIntArray(this.opCodes);
        parcel.writeStringList(this.fragmentTags);
        parcel.writeIntArray(this.oldStates);
        parcel.writeIntArray(this.newStates);
        parcel.writeInt(this.transition);
        parcel.writeString(this.name);
        parcel.writeInt(this.breadCrumbTitleRes);
        parcel.writeInt(this.enterAnim);
        // TextUtils writes the CharSequence so it can be read back with CHAR_SEQUENCE_CREATOR,
        // keeping supported spans.
        TextUtils.writeToParcel(this.breadCrumbTitle, parcel, 0);
        parcel.writeInt(this.exitAnim);
        TextUtils.writeToParcel(this.breadCrumbShortTitle, parcel, 0);
        parcel.writeStringList(this.sharedElementSourceNames);
        parcel.writeStringList(this.sharedElementTargetNames);
        // The boolean is stored as an int, 1 or 0.
        parcel.writeInt(this.reorderingAllowed ? 1 : 0);
    }

    public BackStackSnapshot(final Parcel parcel) {
        this.opCodes = parcel.createIntArray();
        this.fragmentTags = parcel.createStringArrayList();
        this.oldStates = parcel.createIntArray();
        this.newStates = parcel.createIntArray();
        this.transition = parcel.readInt();
        this.name = parcel.readString();
        this.breadCrumbTitleRes = parcel.readInt();
        this.enterAnim = parcel.readInt();
        this.breadCrumbTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.exitAnim = parcel.readInt();
        this.breadCrumbShortTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
        this.sharedElementSourceNames = parcel.createStringArrayList();
        this.sharedElementTargetNames = parcel.createStringArrayList();
        // Any nonzero int reads back as true.
        this.reorderingAllowed = (parcel.readInt() != 0);
    }
}
