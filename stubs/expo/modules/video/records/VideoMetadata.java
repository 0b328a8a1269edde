// Stand-in for expo-video's VideoMetadata record: title and artist shown for a source.
package expo.modules.video.records;

public class VideoMetadata {
    public String title;
    public String artist;
}
