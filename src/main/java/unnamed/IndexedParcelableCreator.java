package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

// kind 2: BackStackSnapshot.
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
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        return new BackStackSnapshot[size];
    }
}
