// Stand-in for expo-video's DRMType enum: the supported DRM systems.
package expo.modules.video.enums;

public enum DRMType {
    CLEARKEY, FAIRPLAY, PLAYREADY, WIDEVINE
}
