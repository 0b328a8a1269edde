// Stand-in for expo-video's ContentType enum: how a source's stream is packaged.
package expo.modules.video.enums;

public enum ContentType {
    AUTO, PROGRESSIVE, HLS, DASH, SMOOTH_STREAMING
}
