/*
 * Immutable snapshot of a playback position. It holds window and period indices with their uids,
 * the media item, playback and content positions in milliseconds, and ad group and ad indices,
 * where -1 means none. copyWithFlags makes reduced copies by resetting groups of fields to
 * defaults. toBundle writes the snapshot into an Android Bundle keyed by short strings.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class PositionInfo {
    /**
     * Each bundle key is Integer.toString(n, 36) for n from 0 to 6, so FIELD_WINDOW_INDEX is "0"
     * and FIELD_AD_INDEX is "6". Changing them changes the bundle format.
     */
    public static final String FIELD_WINDOW_INDEX;
    public static final String FIELD_MEDIA_ITEM;
    public static final String FIELD_PERIOD_INDEX;
    public static final String FIELD_POSITION_MS;
    public static final String FIELD_CONTENT_POSITION_MS;
    public static final String FIELD_AD_GROUP_INDEX;
    public static final String FIELD_AD_INDEX;
    public final Object uid;
    public final int windowIndex;
    public final MediaItemInfo mediaItem;
    public final Object periodUid;
    public final int periodIndex;
    public final long positionMs;
    public final long contentPositionMs;
    public final int adGroupIndex;
    public final int adIndex;


    /**
     * Both windowIndex and periodIndex are passed to Checks.checkArgument as non-negative
     * conditions. The positions and ad indices are not checked.
     */
    public PositionInfo(final Object uid, final int windowIndex, final MediaItemInfo mediaItem,
                        final Object periodUid, final int periodIndex, final long positionMs, final long contentPositionMs, final int adGroupIndex, final int adIndex) {
        boolean valid = true;
        Checks.checkArgument(windowIndex >= 0);
        if (periodIndex < 0) {
            valid = false;
        }
        Checks.checkArgument(valid);
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.mediaItem = mediaItem;
        this.periodUid = periodUid;
        this.periodIndex = periodIndex;
        this.positionMs = positionMs;
        this.contentPositionMs = contentPositionMs;
        this.adGroupIndex = adGroupIndex;
        this.adIndex = adIndex;
    }

    /**
     * Compares every field except uid and periodUid. mediaItem is compared with Objects.equals, so
     * two null items match.
     */
    public final boolean isSameIndex(final PositionInfo other) {
        return windowIndex == other.windowIndex
                && periodIndex == other.periodIndex
                && positionMs == other.positionMs
                && contentPositionMs == other.contentPositionMs
                && adGroupIndex == other.adGroupIndex
                && adIndex == other.adIndex && Objects.equals(mediaItem, other.mediaItem);
    }

    /**
     * keepIndices decides windowIndex and periodIndex, which reset to 0 otherwise. keepPositions
     * decides mediaItem, both positions and both ad indices, which reset to null, 0 and -1. For
     * example, copyWithFlags(false, true) on window 2, period 3, position 5000, ad group 1 returns
     * window 2, period 3, position 0, ad group -1. uid and periodUid are always kept, and with
     * both flags true the same instance is returned.
     */
    public final PositionInfo copyWithFlags(final boolean keepPositions, final boolean keepIndices) {
        if (keepPositions && keepIndices) {
            return this;
        }
        return new PositionInfo(uid, keepIndices ? windowIndex : 0, keepPositions ? mediaItem : null, periodUid, keepIndices ? periodIndex : 0,
                keepPositions ? positionMs : 0L, keepPositions ? contentPositionMs : 0L, keepPositions ? adGroupIndex : -1, keepPositions ? adIndex : -1);
    }

    public final Bundle toBundle(final int version) {
        final Bundle bundle = new Bundle();
        // From version 3 on, a zero index or position is left out, so a reader must treat a
        // missing key as 0; earlier versions always write them. For example, windowIndex 0 writes
        // key "0" at version 2 but nothing at version 3.
        if (version < 3 || windowIndex != 0) {
            bundle.putInt(PositionInfo.FIELD_WINDOW_INDEX, windowIndex);
        }
        if (mediaItem != null) {
            bundle.putBundle(PositionInfo.FIELD_MEDIA_ITEM, mediaItem.toBundle(false));
        }
        if (version < 3 || periodIndex != 0) {
            bundle.putInt(PositionInfo.FIELD_PERIOD_INDEX, periodIndex);
        }
        if (version < 3 || positionMs != 0L) {
            bundle.putLong(PositionInfo.FIELD_POSITION_MS, positionMs);
        }
        if (version < 3 || contentPositionMs != 0L) {
            bundle.putLong(PositionInfo.FIELD_CONTENT_POSITION_MS, contentPositionMs);
        }
        // At every version, an ad index of -1 is left out, as is a null mediaItem.
        if (adGroupIndex != -1) {
            bundle.putInt(PositionInfo.FIELD_AD_GROUP_INDEX, adGroupIndex);
        }
        if (adIndex != -1) {
            bundle.putInt(PositionInfo.FIELD_AD_INDEX, adIndex);
        }
        return bundle;
    }

    @Override
    public final boolean equals(final Object o) {
        boolean same = true;
        if (this == o) {
            return true;
        }
        if (o != null) {
            if (this.getClass() != o.getClass()) {
                return false;
            }
            final PositionInfo positionInfo = (PositionInfo) o;
            // Equal objects must match on all value fields through isSameIndex and also on both
            // uids.
            if (!this.isSameIndex(positionInfo) || !Objects.equals(this.uid, positionInfo.uid) || !Objects.equals(this.periodUid, positionInfo.periodUid)) {
                same = false;
            }
            return same;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.uid, this.windowIndex, this.mediaItem, this.periodUid, this.periodIndex, this.positionMs, this.contentPositionMs, this.adGroupIndex, this.adIndex);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("mediaItem=");
        sb.append(this.windowIndex);
        sb.append(", period=");
        sb.append(this.periodIndex);
        sb.append(", pos=");
        sb.append(this.positionMs);
        // Content position and ad details are printed only when adGroupIndex is not -1.
        if (this.adGroupIndex != -1) {
            sb.append(", contentPos=");
            sb.append(this.contentPositionMs);
            sb.append(", adGroup=");
            sb.append(this.adGroupIndex);
            sb.append(", ad=");
            sb.append(this.adIndex);
        }
        return sb.toString();
    }

    static {
        // reads ThreadUtils so that it is initialized first
        final String tag = ThreadUtils.TAG;
        FIELD_WINDOW_INDEX = Integer.toString(0, 36);
        FIELD_MEDIA_ITEM = Integer.toString(1, 36);
        FIELD_PERIOD_INDEX = Integer.toString(2, 36);
        FIELD_POSITION_MS = Integer.toString(3, 36);
        FIELD_CONTENT_POSITION_MS = Integer.toString(4, 36);
        FIELD_AD_GROUP_INDEX = Integer.toString(5, 36);
        FIELD_AD_INDEX = Integer.toString(6, 36);
    }
}
