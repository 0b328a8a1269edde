/*
 * An ordered list of track groups, each able to turn itself into an Android Bundle;
 * Groups.getCount is simply the list size.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

// Media3's track groups, each one bundled with its id, per-track support and selection, and adaptivity.
public final class TrackSet {
    public static final String KEY_GROUPS = "0";
    public final Groups groups = new Groups();

    public static final class Groups extends ArrayList<Group> {
        public int getCount() {
            return size();
        }
    }

    public static final class Group {
        public final String id;
        public final int[] trackSupport;
        public final boolean[] trackSelected;
        public final boolean adaptiveSupported;

        /**
         * Both arrays are kept as passed, not copied, so later changes by the caller show through
         * this Group.
         */
        public Group(String id, int[] trackSupport, boolean[] trackSelected, boolean adaptiveSupported) {
            this.id = id;
            this.trackSupport = trackSupport;
            this.trackSelected = trackSelected;
            this.adaptiveSupported = adaptiveSupported;
        }

        /**
         * Uses short fixed keys: id "0", support "1", selection "3", adaptive flag "4"; any reader
         * must match them, and no "2" is written.
         */
        public Bundle toBundle() {
            Bundle bundle = new Bundle();
            bundle.putString("0", id);
            bundle.putIntArray("1", trackSupport);
            bundle.putBooleanArray("3", trackSelected);
            bundle.putBoolean("4", adaptiveSupported);
            return bundle;
        }
    }
}
