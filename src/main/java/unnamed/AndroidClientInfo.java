/*
 * Immutable holder of an SDK version, which may be null, and a device model.
 */
package unnamed;

public final class AndroidClientInfo {
    public final Integer sdkVersion;
    public final String model;

    public AndroidClientInfo(Integer sdkVersion, String model) {
        this.sdkVersion = sdkVersion;
        this.model = model;
    }
}
