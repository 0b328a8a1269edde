/*
 * Immutable request data, which RequestParcelWriter writes as version, service id and calling
 * package in that order.
 */
package unnamed;

public final class ServiceRequestParcel {
    public final int version;
    public final int serviceId;
    public final String callingPackage;

    public ServiceRequestParcel(int version, int serviceId, String callingPackage) {
        this.version = version;
        this.serviceId = serviceId;
        this.callingPackage = callingPackage;
    }
}
