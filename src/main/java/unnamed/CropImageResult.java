package unnamed;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropImageResult extends CropResultBase implements Parcelable {
    /**
     * The creator must read the fields in exactly the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<CropImageResult> CREATOR = new IndexedParcelableCreator(5);

    public CropImageResult(Uri uri, Uri uri2, Exception exc, float[] points, Rect rect, Rect rect2, int i, int i2) {
        super(uri, uri2, exc, points, rect, rect2, i, i2);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Field order here is the parcel format: source URI, output URI, error, points, crop rect,
        // whole-image rect, rotation, sample size. Reordering breaks reading. The error goes
        // through writeSerializable.
        parcel.writeParcelable((Uri) this.sourceUri, i);
        parcel.writeParcelable((Uri) this.outputUri, i);
        parcel.writeSerializable((Exception) this.error);
        parcel.writeFloatArray((float[]) this.points);
        parcel.writeParcelable((Rect) this.cropRect, i);
        parcel.writeParcelable((Rect) this.wholeImageRect, i);
        parcel.writeInt(this.rotation);
        parcel.writeInt(this.sampleSize);
    }
}
