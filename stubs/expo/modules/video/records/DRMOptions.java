// Stand-in for expo-video's DRMOptions record: the DRM settings of a video source.
package expo.modules.video.records;

import java.util.Map;

public class DRMOptions {
    public String licenseServer;
    public Map headers;
}
