/*
 * Carries the outcome of an image crop across Android process boundaries as a Parcelable. It holds
 * the source and output URIs, any error, the crop points, two rectangles, the rotation and the
 * sample size.
 */
package unnamed;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropImageResult extends CropResultBase implements Parcelable {
    /**
     * Rebuilding from a Parcel is left to a shared indexed creator, built here with the index 5.
     */
    public static final Parcelable.Creator<CropImageResult> CREATOR = new IndexedParcelableCreator(5);

    public CropImageResult(Uri sourceUri, Uri outputUri, Exception error, float[] points, Rect cropRect, Rect wholeImageRect, int rotation, int sampleSize) {
        super(sourceUri, outputUri, error, points, cropRect, wholeImageRect, rotation, sampleSize);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // This order is the parcel layout, so a reader has to take the same eight values in the
        // same order; the error goes through writeSerializable.
        parcel.writeParcelable(this.sourceUri, flags);
        parcel.writeParcelable(this.outputUri, flags);
        parcel.writeSerializable(this.error);
        parcel.writeFloatArray(this.points);
        parcel.writeParcelable(this.cropRect, flags);
        parcel.writeParcelable(this.wholeImageRect, flags);
        parcel.writeInt(this.rotation);
        parcel.writeInt(this.sampleSize);
    }
}
