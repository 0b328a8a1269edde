// Stand-in for expo-video's VideoEventPayload: the record an event hands to JavaScript.
package expo.modules.video.records;

public interface VideoEventPayload {
}
