/*
 * Holds an output device's playback type and its minimum and maximum volume, all fixed at
 * construction. The three KEY_ constants are short string keys named after those three fields.
 */
package unnamed;

// Media3's DeviceInfo.
public final class OutputDeviceInfo {
    public static final String KEY_PLAYBACK_TYPE = "0";
    public static final String KEY_MIN_VOLUME = "1";
    public static final String KEY_MAX_VOLUME = "2";
    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public OutputDeviceInfo(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }
}
