/*
 * Rebuilds parcelled objects for the type that its kind selects; each creator instance serves one
 * fixed kind.
 */
package unnamed;

import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

// kind 2: BackStackSnapshot, 5: CropImageResult.
public class IndexedParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public IndexedParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        switch (kind) {
            case 2:
                return new BackStackSnapshot(in);
            case 5:
                // Parcel fields are read by position, so this order of two Uris, a Serializable
                // exception, a float array, two Rects and two ints has to match how
                // CropImageResult is written, or every later field is misread.
                ClassLoader loader = CropImageResult.class.getClassLoader();
                return new CropImageResult((Uri) in.readParcelable(loader), (Uri) in.readParcelable(loader),
                        (Exception) in.readSerializable(), in.createFloatArray(), (Rect) in.readParcelable(loader),
                        (Rect) in.readParcelable(loader), in.readInt(), in.readInt());
            // Unknown kinds throw instead of returning an object of the wrong type.
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        // Any kind other than 2 yields a CropImageResult array, including kinds that
        // createFromParcel rejects.
        return kind == 2 ? new BackStackSnapshot[size] : new CropImageResult[size];
    }
}
