/*
 * Keeps an ordered list of Android view state sets, each paired with a corner size value, and
 * picks the value for a view's current state. Entries are added directly or inflated from item
 * elements in XML. A lookup takes the first entry, in insertion order, whose state set matches. If
 * none matches, it takes an entry that matches the wild card, and after that the stored default.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;

import com.pattukoorai.app.R;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class CornerSizeStateList {
    /**
     * These are parallel arrays with room for 10 entries at first; only indexes below size hold
     * entries.
     */
    public int[][] stateSets = new int[10][];
    public CornerValue[] stateValues = new CornerValue[10];
    public int size;
    /**
     * Set by the first entry added, and overwritten by any later entry whose state set is empty.
     */
    public CornerValue defaultValue;

    /**
     * Builds a list whose single entry matches the wild card; that entry also becomes the default.
     */
    public static CornerSizeStateList ofDefault(CornerValue value) {
        CornerSizeStateList list = new CornerSizeStateList();
        list.addStateValue(StateSet.WILD_CARD, value);
        return list;
    }

    public final void addStateValue(int[] stateSet, CornerValue value) {
        int size = this.size;
        if (size == 0 || stateSet.length == 0) {
            this.defaultValue = value;
        }

        int[][] sets = this.stateSets;
        // Both arrays grow together by 10 slots when full, for example from 10 to 20 when the
        // eleventh entry arrives.
        if (size >= sets.length) {
            int newSize = size + 10;
            int[][] newSets = new int[newSize][];
            System.arraycopy(sets, 0, newSets, 0, size);
            this.stateSets = newSets;
            CornerValue[] newValues = new CornerValue[newSize];
            System.arraycopy(this.stateValues, 0, newValues, 0, size);
            this.stateValues = newValues;
        }

        int[][] currentSets = this.stateSets;
        int index = this.size;
        currentSets[index] = stateSet;
        this.stateValues[index] = value;
        this.size = index + 1;
    }

    /**
     * The first match wins, so entries with more specific state sets must be added before broader
     * ones.
     */
    public final CornerValue getValueForState(int[] stateSet) {
        int bestIndex = -1;
        int[][] sets = this.stateSets;
        for (int i = 0; i < this.size; i++) {
            if (StateSet.stateSetMatches(sets[i], stateSet)) {
                bestIndex = i;
                break;
            }
        }
        if (bestIndex < 0) {
            int[] wildCard = StateSet.WILD_CARD;
            sets = this.stateSets;
            for (int i = 0; i < this.size; i++) {
                if (StateSet.stateSetMatches(sets[i], wildCard)) {
                    bestIndex = i;
                    break;
                }
            }
        }
        // With no matching entry the default is returned, which is null for a list that was never
        // given an entry.
        return bestIndex < 0 ? this.defaultValue : this.stateValues[bestIndex];
    }

    public final void inflateItems(Context context, XmlResourceParser parser, AttributeSet set, Resources.Theme theme) throws IOException, XmlPullParserException {
        // Only direct item children of the starting element are read; the loop stops at EOF or at
        // the end tag that closes the parent.
        int startDepth = parser.getDepth() + 1;
        while (true) {
            int eventType = parser.next();
            if (eventType == XmlPullParser.END_DOCUMENT) {
                return;
            }

            int depth = parser.getDepth();
            if (depth < startDepth && eventType == XmlPullParser.END_TAG) {
                return;
            }

            // Only item elements one level below the parent are read; deeper tags are skipped.
            if (eventType == XmlPullParser.START_TAG && depth <= startDepth && parser.getName().equals("item")) {
                Resources resources = context.getResources();
                // With a theme, theme references in the attributes are resolved; without one, the
                // raw resource attributes are read.
                TypedArray array = theme == null ? resources.obtainAttributes(set, StyleableArrays.shapeStateItem) : theme.obtainStyledAttributes(set, StyleableArrays.shapeStateItem, 0, 0);
                // An item that has no corner size gets a fixed size of 0.
                CornerValue value = CornerSizes.fromTypedArray(array, 5, new FixedCornerValue(0.0f));
                array.recycle();

                // Every attribute other than cornerSize becomes a state entry, and the array is
                // sized for all attributes, then trimmed to the entries used. Example: an item
                // with cornerSize and state_pressed="false" yields a one-entry set holding the
                // negated pressed id.
                int attributeCount = set.getAttributeCount();
                int[] stateSet = new int[attributeCount];
                int stateCount = 0;
                for (int i = 0; i < attributeCount; i++) {
                    int attributeNameResource = set.getAttributeNameResource(i);
                    if (attributeNameResource != R.attr.cornerSize) {
                        int nextCount = stateCount + 1;
                        // Attributes set to false are stored as negated ids
                        if (!set.getAttributeBooleanValue(i, false)) {
                            attributeNameResource = -attributeNameResource;
                        }
                        stateSet[stateCount] = attributeNameResource;
                        stateCount = nextCount;
                    }
                }
                // An item with only cornerSize yields an empty state set, so its value also
                // becomes the default.
                addStateValue(StateSet.trimStateSet(stateSet, stateCount), value);
            }
        }
    }
}
