// Stand-in for expo-video's DRMOptions record: the DRM settings of a video source.
package expo.modules.video.records;

public class DRMOptions {
}
