/*
 * Writes a ServiceRequestParcel's three fields to a Parcel as int, int, string, and a reader must
 * take them in that order.
 */
package unnamed;

import android.os.Parcel;

public final class RequestParcelWriter {
    public static void write(ServiceRequestParcel request, Parcel parcel, int flags) {
        parcel.writeInt(request.version);
        parcel.writeInt(request.serviceId);
        parcel.writeString(request.callingPackage);
    }
}
